package app.station.ui;

import kotlin.Unit;
import stream.cliamp.mobile.data.Station;
import y7.ClickAction;
import y7.ComposeLambda2;

import java.util.List;

/**
 * Calls onSelect with the station and list, then runs onDone. Both kinds do the same thing.
 */
public final class ChainedAction implements ClickAction {
	public final int kind;
	public final ComposeLambda2 onSelect;
	public final Station station;
	public final List stations;
	public final ClickAction onDone;

	public ChainedAction(ComposeLambda2 onSelect, Station station, List stations, ClickAction onDone, int kind) {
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
				this.onSelect.invoke(this.station, this.stations);
				// Runs only after onSelect returns, so onDone is skipped if onSelect throws.
				this.onDone.invoke();
				return Unit.INSTANCE;
			default:
				this.onSelect.invoke(this.station, this.stations);
				this.onDone.invoke();
				return Unit.INSTANCE;
		}
	}
}
