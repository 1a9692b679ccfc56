package async;

import java.util.concurrent.Future;

/**
 * A result that may not be ready yet.
 */
public interface PendingResult extends Future<Object> {
}
