package app.station.ui;

import kotlin.Unit;
import stream.cliamp.mobile.data.Station;
import y7.ClickAction;
import y7.StationCallback;

/**
 * A click handler that passes the captured station to callback. Every kind takes the same path, so
 * kind has no effect here.
 */
public final class StationClickAction implements ClickAction {
	public final int kind;
	public final StationCallback callback;
	public final Station station;

	public StationClickAction(StationCallback callback, Station station, int kind) {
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
