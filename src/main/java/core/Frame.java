/*
 * An empty frame type that filters receive. It declares no state.
 */
package core;

public class Frame {
}
