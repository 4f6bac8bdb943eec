/*
 * Adds base to a string's hashCode, then multiplies, wrapping on int overflow.
 */
package text;

public final class HashCombiner {

    public static int combineHash(String $this$combineHash, int base, int multiplier) {
        return ($this$combineHash.hashCode() + base) * multiplier;
    }
}
