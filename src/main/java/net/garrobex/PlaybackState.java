/*
 * Describes playback state: an optional session, progress and enabled flag, plus an activity check
 * and a suspending wait. DefaultImpls supplies the bodies implementers fall back to.
 */
package net.garrobex;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorratec.common.util.TimeUnits;

import kotlin.Unit;

public interface PlaybackState {

    @Nullable
    TimeUnits getSession();

    @Nullable
    Double getProgress();

    @Nullable
    Boolean getEnabled();

    boolean isActive();

    @Nullable
    Object awaitReady(@NotNull Continuation<? super Unit> $completion);

    /**
     * Default bodies for {@link #isActive()} and {@link #awaitReady(Continuation)}.
     */
    final class DefaultImpls {
        /**
         * By default a state is never active.
         */
        public static boolean isActive(@NotNull PlaybackState $this) {
            return false;
        }

        /**
         * By default the wait completes at once, returning Unit without suspending.
         */
        @Nullable
        public static Object awaitReady(@NotNull PlaybackState $this, @NotNull Continuation<? super Unit> $completion) {
            return Unit.INSTANCE;
        }
    }

}
