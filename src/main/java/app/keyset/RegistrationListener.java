/*
 * A listener that carries only a number. AeadRegistrarTest expects one of these to be registered
 * on load.
 */
package app.keyset;

public final class RegistrationListener {

    public final int number;

    public RegistrationListener(int number) {
        this.number = number;
    }

}
