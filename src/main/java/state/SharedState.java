/*
 * An empty class that declares no fields or methods.
 */
package state;

public class SharedState {
}
