/*
 * Android home-screen widget receiver that gives the Glance framework one CliampGlanceWidget
 * instance and offers a static refresh that redraws placed widgets through WidgetRefresher.
 */
package stream.cliamp.mobile.widget;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import player.ui.CliampGlanceWidget;
import player.ui.WidgetRefresher;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class CliampWidgetReceiver extends GlanceAppWidgetReceiver {
    public static final WidgetRefresher Companion = new WidgetRefresher();
    /**
     * Uses a SupervisorJob, so a failed child coroutine does not cancel the others. Work in this
     * scope runs on the Default dispatcher.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    public final CliampGlanceWidget updater = new CliampGlanceWidget();

    @Override
    public CliampGlanceWidget getGlanceAppWidget() {
        return updater;
    }

    /** Makes every placed widget show the current state again. */
    public static void refresh(android.content.Context context) {
        WidgetRefresher.updateWidgets(context);
    }
}
