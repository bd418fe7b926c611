package stream.cliamp.mobile.widget;

import android.content.Context;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.net.NetworkCache;

import p3.c_2;
import p3.f_2;

import player.ui.WidgetActionKeys;
import player.ui.WidgetUpdater;

import r3.a_2;

import app.coroutines.i_2;

import stream.cliamp.mobile.data.Station;

public final class TuneAction implements a_2 {
    @Override
    public final Object a(final Context context, f_2 parameters, i_2 continuation) {
        Object result;
        c_2 stationKey = WidgetActionKeys.STATION_JSON;
        String key = (String) parameters.a.get(stationKey);
        if (key == null) {
            return Unit.INSTANCE;
        }
        // Undecodable station JSON is captured as a failure, so the action ends quietly instead of
        // throwing.
        try {
            result = NetworkCache.jsonParser.decodeFromString(Station.Companion.serializer(), key);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Object station = result instanceof Result.Failure ? null : result;
        if (station == null) {
            return Unit.INSTANCE;
        }
        // The suspension marker is passed back unchanged; any other outcome is reported as Unit.
        Object playResult = WidgetUpdater.INSTANCE.playStation(context, (Station) station, continuation);
        return playResult == CoroutineSingletons.COROUTINE_SUSPENDED ? playResult : Unit.INSTANCE;
    }
}
