/*
 * Offers a static reset method whose body performs no work.
 */
package support;

public final class Placeholder {
    public static void reset(){
    }
}
