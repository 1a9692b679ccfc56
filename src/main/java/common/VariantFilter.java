/*
 * A frame filter whose decision ignores both the frame and its own number, so it accepts every
 * frame.
 */
package common;

import app.preview.FrameFilter;

import core.Frame;

/**
 * The filter that FrameFilter.defaultFilter is (number 1). It lets every frame through.
 */
public final class VariantFilter implements FrameFilter {

    /**
     * Stored but never read by accept, so every number behaves the same way.
     */
    public final int number;

    public VariantFilter(int number) {
        this.number = number;
    }

    @Override
    public boolean accept(Frame frame) {
        return true;
    }

}
