/*
 * Runs one of two platform actions chosen by kind. Kind 0 asks the launcher to pin the app widget
 * whose receiver class is named in the ComponentName, and any other kind starts an ACTION_VIEW
 * intent for a fixed web address. Both return Unit and report no outcome to the caller.
 */
package app.station.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Asks the launcher to pin the home-screen widget, or opens a web page
public final class WidgetPinAction implements Function0 {
    public final int kind;
    public final Context context;

    public WidgetPinAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName componentName = new ComponentName(context, "stream.cliamp.mobile.widget.CliampWidgetReceiver");
                // Pinning needs launcher support. When it is unsupported, the request is not made
                // and the click does nothing.
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    // The null extras and null callback mean no configuration bundle is sent and
                    // no success notification is requested.
                    appWidgetManager.requestPinAppWidget(componentName, null, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                try {
                    // Any Throwable from parsing or starting the activity, such as no app handling
                    // the intent, is caught, so the click then does nothing instead of crashing.
                    this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://radio.example")));
                } catch (Throwable e) {
                    // ignore
                }
                return Unit.INSTANCE;
            }
        }
    }
}
