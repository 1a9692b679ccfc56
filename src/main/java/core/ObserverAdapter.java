/*
 * Pairs a number with a listener object and keeps both as given.
 */
package core;

public final class ObserverAdapter {

    public final int number;

    public final Object listener;

    public ObserverAdapter(int number, Object listener) {
        this.number = number;
        this.listener = listener;
    }

}
