/*
 * Keeps one process-wide list of observers, each paired with the executor used to notify it.
 * Entries are added in order and never removed here.
 */
package core;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tasks.TaskExecutor;

public final class ObserverRegistry {

    /**
     * The single shared instance. Its list lasts as long as the class is loaded, so entries added
     * by one caller stay visible to all callers.
     */
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();

    public final Observers observers = new Observers();

    private ObserverRegistry() {
    }

    /**
     * Each observer with the executor that it is to be told on, in the order added.
     */
    public static final class Observers
            extends CopyOnWriteArrayList<Map.Entry<TaskExecutor, ObserverAdapter>> {

        public void add(TaskExecutor executor, ObserverAdapter observer) {
            // Wraps the pair in an immutable entry. The copy-on-write list lets readers iterate a
            // stable snapshot while adds happen.
            add(new AbstractMap.SimpleImmutableEntry<>(executor, observer));
        }

    }

}
