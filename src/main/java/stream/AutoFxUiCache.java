/*
 * Exposes b_2.a and d_2.a as static final fields, read once during class initialisation; the
 * getters return those same references each time.
 */
package stream;

import Qe.b_2;
import Qe.d_2;

public final class AutoFxUiCache {
    @org.jetbrains.annotations.NotNull
    public static final b_2 firstInstance = b_2.a;
    @org.jetbrains.annotations.NotNull
    public static final d_2 secondInstance = d_2.a;

    @org.jetbrains.annotations.NotNull
    public static final b_2 getFirstInstance() {
        return firstInstance;
    }

    @org.jetbrains.annotations.NotNull
    public static final d_2 getSecondInstance() {
        return secondInstance;
    }
}
