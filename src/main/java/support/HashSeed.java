package support;

/**
 * Base of HashSeedHolder: keeps the seed that its subclass passes.
 */
public class HashSeed {
    protected final int seed;

    protected HashSeed(int seed) {
        this.seed = seed;
    }
}
