package player.ui;

import android.content.Context;

import app.coroutines.CoroutineHelpers;
import app.glance.coroutines.SuspendTaskCoroutine;
import stream.cliamp.mobile.widget.CliampWidgetReceiver;

public final class WidgetRefresher {
    /**
     * The launched job is not kept, so callers cannot wait for or cancel the refresh.
     */
    public static void updateWidgets(Context context) {
        // Runs the update task on the widget receiver's coroutine scope
        CoroutineHelpers.launch(
                CliampWidgetReceiver.scope,
                null,
                new SuspendTaskCoroutine(context, null, 29),
                3
        );
    }
}
