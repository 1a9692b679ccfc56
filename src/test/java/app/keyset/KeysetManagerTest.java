/*
 * Checks KeysetManager's store and binding factories for two manager numbers, its pass-through and
 * cast helpers, and the exact messages its throw helpers build. Each factory is checked for the
 * class it returns and for passing the given context or store through unchanged.
 */
package app.keyset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Build;
import android.view.SurfaceControl;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import common.KeyStorage;
import keys.KeyBinding;
import keystore.SecureKeyStorage;
import keystore.SecureStorageBinding;

@RunWith(RobolectricTestRunner.class)
public class KeysetManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createStorePicksTheStoreByVariant() throws Exception {
        // With 11 the plain KeyStorage comes back. With 13 it is SecureKeyStorage.
        KeyStorage plain = new KeysetManager(11).createStore(context);
        assertEquals(KeyStorage.class, plain.getClass());
        assertSame(context, plain.context);
        KeyStorage secure = new KeysetManager(13).createStore(context);
        assertEquals(SecureKeyStorage.class, secure.getClass());
        assertSame(context, secure.context);
    }

    @Test
    public void createPrimitiveBindsTheStoreByVariant() throws Exception {
        KeyStorage store = new KeyStorage(context);
        // The pairing is the reverse of createStore: 13 gives a plain KeyBinding and 11 gives a
        // SecureStorageBinding.
        KeyBinding plain = new KeysetManager(13).createPrimitive(context, store);
        assertEquals(KeyBinding.class, plain.getClass());
        // The binding must hold the very store that was passed in.
        assertSame(store, plain.store);
        KeyBinding secure = new KeysetManager(11).createPrimitive(context, store);
        assertEquals(SecureStorageBinding.class, secure.getClass());
        assertSame(store, secure.store);
        assertSame(context, secure.context);
    }

    @Test
    public void helpers() {
        KeysetManager manager = new KeysetManager(0);
        Object value = new Object();
        // apply returns its argument unchanged, null included.
        assertSame(value, manager.apply(value));
        assertNull(manager.apply(null));

        // SOC_MODEL is a final static field, so the test sets it through reflection.
        ReflectionHelpers.setStaticField(Build.class, "SOC_MODEL", "SM8650");
        assertEquals("SM8650", KeysetManager.getSocModel());

        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        // asTransaction is a cast: the same object comes back, null stays null, and any other type
        // throws ClassCastException.
        assertSame(transaction, KeysetManager.asTransaction(transaction));
        assertNull(KeysetManager.asTransaction(null));
        assertThrows(ClassCastException.class, () -> KeysetManager.asTransaction("transaction"));
    }

    @Test
    public void throwHelpersGiveTheirMessages() {
        // A null message throws NullPointerException rather than IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> KeysetManager.throwIllegalArgument(null));
        assertMessage(IllegalArgumentException.class, "bad",
                () -> KeysetManager.throwIllegalArgument("bad"));
        // The subfield number and value are spliced into a fixed text, and a null value prints as
        // "null".
        assertMessage(IllegalStateException.class, "Source subfield 3 is present but null: null",
                () -> KeysetManager.failNullSubfield(3, null));
        // The number comes first in the call but last in the message.
        assertMessage(IOException.class, "bad size 7",
                () -> KeysetManager.throwIoException(7, "bad size "));
        // Values are joined with no separator, so "a", 1 and null give "a1null".
        assertMessage(IllegalStateException.class, "a1null",
                () -> KeysetManager.throwIllegalStateWithValues("a", 1, null));
        assertMessage(IllegalArgumentException.class, "a123",
                () -> KeysetManager.throwIllegalArgumentWithValues("a", 1, 2, 3));
        assertMessage(IllegalArgumentException.class, "a1234567",
                () -> KeysetManager.throwIllegalArgumentWithSevenValues("a", 1, 2, 3, 4, 5, 6, 7));
        assertMessage(IllegalStateException.class, "bad 5",
                () -> KeysetManager.throwIllegalStateWithMessage(5, "bad "));
        // The three parts are joined in call order.
        assertMessage(GeneralSecurityException.class, "size 12 too small",
                () -> KeysetManager.throwGeneralSecurity("size ", 12, " too small"));
        assertMessage(GeneralSecurityException.class, "bad 5",
                () -> KeysetManager.throwGeneralSecurityWithPrefix(5, "bad "));
        assertMessage(IndexOutOfBoundsException.class, "bad",
                () -> KeysetManager.throwIndexOutOfBounds("bad"));
        // The five parts are joined in order to form the range text.
        assertMessage(IndexOutOfBoundsException.class, "Index 5 out of range [0, 3)",
                () -> KeysetManager.throwIndexOutOfBoundsWithValues("Index ", 5, " out of range [0, ", 3, ")"));
    }

    private static void assertMessage(Class<? extends Throwable> type, String message,
            ThrowingRunnable call) {
        // Compares the exact message of the exception that was thrown.
        assertEquals(message, assertThrows(type, call).getMessage());
    }

}
