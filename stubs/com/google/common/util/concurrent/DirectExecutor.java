/* Stand-in for Guava's direct executor (DirectExecutor.INSTANCE): runs each task at once. */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
