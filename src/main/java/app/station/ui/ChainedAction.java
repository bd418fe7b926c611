/*
 * Defers a station pick. Invoking it calls onSelect with the captured station and station list,
 * then calls onDone, and returns Unit. Both switch branches make the same two calls, so kind does
 * not change the result.
 */
package app.station.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import stream.cliamp.mobile.data.Station;

import java.util.List;

public final class ChainedAction implements Function0 {
	public final int kind;
	public final Function2 onSelect;
	public final Station station;
	public final List stations;
	public final Function0 onDone;

	public ChainedAction(Function2 onSelect, Station station, List stations, Function0 onDone, int kind) {
		this.kind = kind;
		this.onSelect = onSelect;
		this.station = station;
		this.stations = stations;
		this.onDone = onDone;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				// onSelect is called first, so if it throws, onDone is never reached.
				this.onSelect.invoke(this.station, this.stations);
				this.onDone.invoke();
				return Unit.INSTANCE;
			default:
				this.onSelect.invoke(this.station, this.stations);
				this.onDone.invoke();
				return Unit.INSTANCE;
		}
	}
}
