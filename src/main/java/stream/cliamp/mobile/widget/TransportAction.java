/*
 * Widget click callback that reads a command string from the action parameters and runs it through
 * WidgetUpdater: toggle, next station or previous station. A missing or unknown command does
 * nothing.
 */
package stream.cliamp.mobile.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.glance.action.ActionParameters;

import player.ui.WidgetActionKeys;
import player.ui.WidgetUpdater;

import androidx.glance.appwidget.action.ActionCallback;

import kotlin.coroutines.Continuation;

public final class TransportAction implements ActionCallback {
    @Override
    public final Object onAction(final Context context, ActionParameters parameters, Continuation continuation) {
        ActionParameters.Key commandKey = WidgetActionKeys.TRANSPORT_COMMAND;
        // With no command parameter, the click does nothing and the callback returns Unit at once.
        String key = (String) parameters.map.get(commandKey);
        if (key == null) {
            return Unit.INSTANCE;
        }
        // The switch matches on the string's hashCode and then checks equals inside each case.
        // This way, a different string with the same hash falls through to a no-op instead of
        // running the wrong command.
        switch (key.hashCode()) {
            case -868304044:
                if (key.equals("toggle")) {
                    // "toggle" calls ensureStation. If that call suspends, the suspension marker
                    // is returned so the coroutine machinery resumes this callback later.
                    // Otherwise the callback completes with Unit, whatever ensureStation returned.
                    Object toggleResult = WidgetUpdater.INSTANCE.ensureStation(context, continuation);
                    return toggleResult == CoroutineSingletons.COROUTINE_SUSPENDED ? toggleResult : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3377907:
                if (key.equals("next")) {
                    // "next" and "prev" both call cycleStation, differing only in the step: +1
                    // moves forward and -1 moves back.
                    Object nextResult = WidgetUpdater.INSTANCE.cycleStation(context, 1, continuation);
                    return nextResult == CoroutineSingletons.COROUTINE_SUSPENDED ? nextResult : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3449395:
                if (key.equals("prev")) {
                    Object prevResult = WidgetUpdater.INSTANCE.cycleStation(context, -1, continuation);
                    return prevResult == CoroutineSingletons.COROUTINE_SUSPENDED ? prevResult : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
