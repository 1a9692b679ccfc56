/*
 * Supplies an already finished PendingResult for callers that need a result with nothing to wait
 * for.
 */
package futures;

import java.util.concurrent.TimeUnit;

import async.PendingResult;

public final class CompletedFutures {

    /**
     * Already done, with no value.
     */
    public static final PendingResult EMPTY = new PendingResult() {
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cancelling a finished result has no effect, so this returns false and isCancelled
            // stays false.
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() {
            // Never blocks. The value is always null.
            return null;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            // The timeout and unit are ignored because nothing is pending.
            return null;
        }
    };

    private CompletedFutures() {
    }

}
