/*
 * Stand-in for Glance's ActionCallback: onAction, run after a tap on the node it was given to. The
 * compiled callbacks take no GlanceId; the continuation is the suspend call's.
 */
package androidx.glance.appwidget.action;

import android.content.Context;

import androidx.glance.action.ActionParameters;

import kotlin.coroutines.Continuation;

public interface ActionCallback {
    Object onAction(Context context, ActionParameters parameters, Continuation continuation);
}
