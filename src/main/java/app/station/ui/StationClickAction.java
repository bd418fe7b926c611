/*
 * Defers a single-station callback: invoking it passes the captured station to callback and
 * returns Unit. All four branches make the same call, so kind has no effect, and any value outside
 * 0 to 2 reaches the default branch.
 */
package app.station.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import stream.cliamp.mobile.data.Station;

public final class StationClickAction implements Function0 {
	public final int kind;
	public final Function1 callback;
	public final Station station;

	public StationClickAction(Function1 callback, Station station, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.station = station;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				this.callback.invoke(this.station);
				return Unit.INSTANCE;
			case 1:
				this.callback.invoke(this.station);
				return Unit.INSTANCE;
			case 2:
				this.callback.invoke(this.station);
				return Unit.INSTANCE;
			default:
				this.callback.invoke(this.station);
				return Unit.INSTANCE;
		}
	}
}
