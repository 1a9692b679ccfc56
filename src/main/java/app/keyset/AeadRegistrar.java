/*
 * Class initialization adds a RegistrationListener, wrapped in an ObserverAdapter, to
 * ObserverRegistry's observers together with the default executor from ExecutorProvider.
 */
package app.keyset;

import core.ObserverAdapter;
import core.ObserverRegistry;

import tasks.TaskExecutor;

/**
 * 类加载时，在默认执行器上向 ObserverRegistry 注册监听器。<br/>
 */
public abstract class AeadRegistrar {

    public static volatile state.SharedState instance;

    static{
        TaskExecutor executor = executors.ExecutorProvider.defaultExecutor();
        RegistrationListener listener = new RegistrationListener(0);
        ObserverRegistry.INSTANCE.observers.add(executor, new ObserverAdapter(1, listener));
    }

}
