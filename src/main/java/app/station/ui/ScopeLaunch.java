/*
 * Starts a background refresh on the given coroutine scope. Each invoke launches a new
 * QueueRefreshCoroutine for the repository and returns Unit at once without waiting for it. kind
 * sets the coroutine's mode: 0 or 1 as given, and 2 for any other value.
 */
package app.station.ui;

import kotlin.jvm.functions.Function0;
import app.favicon.StationRepository;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLaunch implements Function0 {
	public final int kind;
	public final CoroutineScope scope;
	public final StationRepository repository;

	public ScopeLaunch(CoroutineScope scope, StationRepository repository, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.repository = repository;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				QueueRefreshCoroutine coroutine = new QueueRefreshCoroutine(this.repository, null, 0);
				// The Job returned by launch is dropped. Repeated invokes start independent
				// coroutines, and nothing here cancels an earlier one.
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
				break;
			}
			case 1: {
				QueueRefreshCoroutine coroutine = new QueueRefreshCoroutine(this.repository, null, 1);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
				break;
			}
			default: {
				QueueRefreshCoroutine coroutine = new QueueRefreshCoroutine(this.repository, null, 2);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
