/*
 * Subclass of HashSeed whose constructor always passes 0 to super.
 */
package support;

public final class HashSeedHolder extends HashSeed{
    public HashSeedHolder() {
        super(0);
    }
}
