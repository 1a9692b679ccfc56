/*
 * Checks that loading AeadRegistrar registers exactly one RegistrationListener, on the default
 * executor, in the shared observer registry.
 */
package app.keyset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.ObserverAdapter;
import core.ObserverRegistry;
import executors.ExecutorProvider;
import tasks.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class AeadRegistrarTest {

    @Test
    public void loadingRegistersOneListenerOnTheDefaultExecutor() throws Exception {
        // forName initializes the class, so its static setup runs at this point.
        Class.forName("app.keyset.AeadRegistrar");
        // The registry is static, so this count assumes nothing else added observers earlier
        // within the same class loader.
        assertEquals(1, ObserverRegistry.INSTANCE.observers.size());
        Map.Entry<TaskExecutor, ObserverAdapter> observer = ObserverRegistry.INSTANCE.observers.get(0);
        // assertSame holds because defaultExecutor always returns the same instance.
        assertSame(ExecutorProvider.defaultExecutor(), observer.getKey());
        assertEquals(RegistrationListener.class, observer.getValue().listener.getClass());
    }

}
