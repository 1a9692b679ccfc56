/*
 * Supplies one shared executor that runs each task inline, inside the call to execute.
 */
package executors;

import tasks.TaskExecutor;

public final class ExecutorProvider {

    /**
     * Runnable::run finishes the task before execute returns, so any exception the task throws
     * reaches the caller.
     */
    private static final TaskExecutor DEFAULT = Runnable::run;

    private ExecutorProvider() {
    }

    /**
     * The same executor at every call; it runs each task on the calling thread.
     */
    public static TaskExecutor defaultExecutor() {
        return DEFAULT;
    }

}
