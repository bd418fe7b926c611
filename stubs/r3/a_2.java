package r3;

import android.content.Context;

/**
 * Stand-in for Glance's ActionCallback (r3.a_2 in the compiled code): onAction, run after a tap on
 * the node it was given to. The compiled callbacks take no GlanceId; the continuation is the
 * suspend call's.
 */
public interface a_2 {
    Object a(Context context, p3.f_2 parameters, app.coroutines.i_2 continuation);
}
