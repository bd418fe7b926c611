package stream.cliamp.mobile.widget;

import h4.c_2;

import j8.c0_2;
import j8.l0_2;

import player.ui.CliampGlanceWidget;
import player.ui.WidgetRefresher;

import q3.x0_2;

public final class CliampWidgetReceiver extends x0_2 {
    public static final WidgetRefresher Companion = new WidgetRefresher();
    /**
     * Static, so one scope is shared by every instance of this receiver.
     */
    public static final o8.c_2 scope = c0_2.a(c_2.H(c0_2.c(), l0_2.a));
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
