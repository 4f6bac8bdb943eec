/*
 * Contract for types that report an integer number through getNumber.
 */
package app.encoder;

public interface Numbered {

    int getNumber();
}
