/*
 * Stand-in for media3's MediaControllerHolder: the future a controller is delivered through. a() is addListener; listeners run on their executor once it is done.
 */
package androidx.media3.session;

import androidx.media3.session.MediaController;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MediaControllerHolder implements Future<MediaController> {
    private final List<Runnable> listeners = new ArrayList<>();
    private MediaController controller;
    private boolean cancelled;

    public MediaControllerHolder(Looper looper) {
    }

    public void a(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!isDone()) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    public void setController(MediaController controller) {
        boolean unwanted;
        synchronized (this) {
            unwanted = cancelled;
            if (!unwanted) {
                // A second call replaces the held controller, while media3's holder, a Guava
                // AbstractFuture, keeps the first value once it is set.
                this.controller = controller;
            }
        }
        // A controller nobody waits for any more is let go at once.
        if (unwanted) {
            controller.P0();
            return;
        }
        done();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            cancelled = true;
        }
        done();
        return true;
    }

    private void done() {
        List<Runnable> ready;
        synchronized (this) {
            notifyAll();
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return cancelled || controller != null;
    }

    @Override
    public synchronized MediaController get() throws InterruptedException {
        while (!isDone()) {
            wait();
        }
        if (cancelled) {
            throw new CancellationException();
        }
        return controller;
    }

    @Override
    public synchronized MediaController get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!isDone()) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        if (cancelled) {
            throw new CancellationException();
        }
        return controller;
    }
}
