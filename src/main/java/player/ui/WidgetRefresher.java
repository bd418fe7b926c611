/*
 * Starts a refresh of the app's widgets from any caller by launching a task on the widget
 * receiver's scope.
 */
package player.ui;

import android.content.Context;

import app.glance.coroutines.SuspendTaskCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import stream.cliamp.mobile.widget.CliampWidgetReceiver;

public final class WidgetRefresher {
    /**
     * Returns once the coroutine is launched, without waiting for the update. The Job it returns
     * is dropped, so the caller can neither await nor cancel it.
     */
    public static void updateWidgets(Context context) {
        // Runs the update task on the widget receiver's coroutine scope
        BuildersKt.launch(
                CliampWidgetReceiver.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuspendTaskCoroutine(context, null, 29)
        );
    }
}
