/*
 * Widget click callback that brings the app's main screen to the front.
 */
package stream.cliamp.mobile.widget;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import androidx.glance.action.ActionParameters;

import androidx.glance.appwidget.action.ActionCallback;

import kotlin.coroutines.Continuation;

import stream.cliamp.mobile.MainActivity;

public final class OpenAppAction implements ActionCallback {
    @Override
    public final Object onAction(Context context, ActionParameters parameters, Continuation continuation) {
        // FLAG_ACTIVITY_NEW_TASK is required because the given context is not an Activity.
        // SINGLE_TOP reuses MainActivity if it is already on top, instead of stacking a second
        // copy.
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        return Unit.INSTANCE;
    }
}
