/*
 * Stand-in for media3's MediaControllerHolder (minified q6.y_2): the future a controller is
 * delivered through. a() is addListener; listeners run on their executor once it is done.
 */
package q6;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class y_2 implements Future<x_2> {
    private final List<Runnable> listeners = new ArrayList<>();
    private x_2 controller;
    private boolean cancelled;

    public y_2(Looper looper) {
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

    void setController(x_2 controller) {
        boolean unwanted;
        synchronized (this) {
            unwanted = cancelled;
            if (!unwanted) {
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
    public synchronized x_2 get() throws InterruptedException {
        while (!isDone()) {
            wait();
        }
        if (cancelled) {
            throw new CancellationException();
        }
        return controller;
    }

    @Override
    public synchronized x_2 get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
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
