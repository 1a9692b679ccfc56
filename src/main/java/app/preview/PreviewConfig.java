/*
 * A SizedConfig that forwards resolution and format to its parent and answers every provideResult
 * call with the shared CompletedFutures.EMPTY constant.
 */
package app.preview;

import android.util.Size;

import core.SizedConfig;

import futures.CompletedFutures;

public final class PreviewConfig extends SizedConfig {

    public PreviewConfig(Size resolution, int format) {
        super(resolution, format);
    }

    @Override
    public final async.PendingResult provideResult() {
        return CompletedFutures.EMPTY;
    }

}
