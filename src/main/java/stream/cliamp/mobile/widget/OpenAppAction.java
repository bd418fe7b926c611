package stream.cliamp.mobile.widget;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import p3.f_2;

import r3.a_2;

import app.coroutines.i_2;

import stream.cliamp.mobile.MainActivity;

/**
 * Brings up MainActivity from the widget. NEW_TASK is required when starting an activity from a
 * non-activity context.
 */
public final class OpenAppAction implements a_2 {
    @Override
    public final Object a(Context context, f_2 parameters, i_2 continuation) {
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        return Unit.INSTANCE;
    }
}
