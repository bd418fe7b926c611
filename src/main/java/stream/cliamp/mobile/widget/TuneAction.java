/*
 * Widget click callback that rebuilds a Station from JSON stored in the action parameters and asks
 * WidgetUpdater to play it. A missing parameter or JSON that fails to parse ends the click without
 * playing anything.
 */
package stream.cliamp.mobile.widget;

import android.content.Context;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.net.NetworkCache;

import androidx.glance.action.ActionParameters;

import player.ui.WidgetActionKeys;
import player.ui.WidgetUpdater;

import androidx.glance.appwidget.action.ActionCallback;

import kotlin.coroutines.Continuation;

import stream.cliamp.mobile.data.Station;

public final class TuneAction implements ActionCallback {
    @Override
    public final Object onAction(final Context context, ActionParameters parameters, Continuation continuation) {
        Object result;
        ActionParameters.Key stationKey = WidgetActionKeys.STATION_JSON;
        // The station arrives as a JSON string, not as an object, because the action parameters
        // carry it in that form.
        String key = (String) parameters.map.get(stationKey);
        if (key == null) {
            return Unit.INSTANCE;
        }
        // Any exception from decodeFromString is caught and wrapped in Result.Failure, so bad JSON
        // never leaves this callback as an exception.
        try {
            result = NetworkCache.jsonParser.decodeFromString(Station.Companion.serializer(), key);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A failed parse becomes null and leads to the early Unit return below.
        Object station = result instanceof Result.Failure ? null : result;
        if (station == null) {
            return Unit.INSTANCE;
        }
        // Follows the usual suspend pattern: the suspension marker is passed up unchanged, and any
        // finished result is replaced by Unit.
        Object playResult = WidgetUpdater.INSTANCE.playStation(context, (Station) station, continuation);
        return playResult == CoroutineSingletons.COROUTINE_SUSPENDED ? playResult : Unit.INSTANCE;
    }
}
