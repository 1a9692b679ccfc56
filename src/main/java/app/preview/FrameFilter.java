/*
 * Declares a per-frame accept test and one shared VariantFilter constant, defaultFilter.
 */
package app.preview;

import common.VariantFilter;

import core.Frame;

public interface FrameFilter {

    VariantFilter defaultFilter = new VariantFilter(1);

    public boolean accept(Frame frame);

}
