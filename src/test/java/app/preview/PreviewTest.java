/*
 * Robolectric tests checking that a PreviewConfig hands back the shared empty completed future and
 * that the default frame filter lets a plain Frame through.
 */
package app.preview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.ImageFormat;
import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import async.PendingResult;
import core.Frame;
import futures.CompletedFutures;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Test
    public void previewConfigGivesTheEmptyCompletedResult() throws Exception {
        // assertSame checks identity, so a new empty future that merely equals EMPTY would fail
        // this test.
        PendingResult result = new PreviewConfig(new Size(640, 480), ImageFormat.YUV_420_888)
                .provideResult();
        assertSame(CompletedFutures.EMPTY, result);
        assertTrue(result.isDone());
        assertNull(result.get());
    }

    @Test
    public void defaultFilterAcceptsAFrame() {
        // A Frame built with its no-argument constructor and nothing else set must still be
        // accepted.
        assertTrue(FrameFilter.defaultFilter.accept(new Frame()));
    }

}
