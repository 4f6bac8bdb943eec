package idgen;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generator of two independent sequences of integer IDs.
 */
public final class IdGenerator {

    public static final int PRIMARY_START = 1;
    public static final int SECONDARY_START = 0x8000;

    @NotNull
    public static final IdGenerator INSTANCE = new IdGenerator(0);

    /**
     * The primary counter starts at SECONDARY_START (32768), and the secondary counter starts at
     * PRIMARY_START (1).
     */
    @NotNull
    public static final AtomicInteger primaryIds = new AtomicInteger(SECONDARY_START);
    @NotNull
    public static final AtomicInteger secondaryIds = new AtomicInteger(PRIMARY_START);

    public IdGenerator() {
    }

    /**
     * The counters are static, so this resets the sequence for every instance, INSTANCE included.
     */
    public final void setPrimaryId(int begin) {
        primaryIds.set(begin);
    }

    public final void setSecondaryId(int begin) {
        secondaryIds.set(begin);
    }

    /**
     * The primary ID starts from 32768 and is incremented on each call.
     *
     * @return the primary ID
     */
    public final int nextPrimaryId() {
        // Returns the current value and then increments it atomically; after Integer.MAX_VALUE the
        // value wraps to negative numbers.
        return primaryIds.getAndIncrement();
    }

    /**
     * The secondary ID starts from 1 and is incremented on each call.
     *
     * @return the secondary ID
     */
    public final int nextSecondaryId() {
        return secondaryIds.getAndIncrement();
    }

    // Used to create INSTANCE; the argument is ignored.
    public IdGenerator(int marker) {
    }

}
