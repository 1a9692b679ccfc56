/*
 * Base for configurations that carry a size and an integer format, with each subclass handing out
 * a pending result from provideResult.
 */
package core;

import android.util.Size;

import async.PendingResult;

public abstract class SizedConfig {

    public final Size resolution;

    public final int format;

    protected SizedConfig(Size resolution, int format) {
        this.resolution = resolution;
        this.format = format;
    }

    public abstract PendingResult provideResult();

}
