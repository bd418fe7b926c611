/* Stand-in for Guava's direct executor (k7.r_2.INSTANCE): runs each task at once. */
package k7;

import java.util.concurrent.Executor;

public enum r_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
