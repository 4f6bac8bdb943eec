/*
 * Helpers for Value: of wraps an int in Value.Constant, and get reads that constant back or else
 * computes the int through the fallback.
 */
package app.loader;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import support.Range;

public final class IntValues {

    @NotNull
    public static Value.Constant of(@Range int value){
        return new Value.Constant(value);
    }


    /**
     * 获取整数值
     *
     * @param fallback {@code value}不是{@code Constant}类时使用
     */
    public static int get(@NotNull Value value, @NotNull Function0<Integer> fallback) {
        if (value instanceof Value.Constant) {
            return ((Value.Constant) value).value;
        }
        // The fallback runs only for non-constant values; a null Integer here throws
        // NullPointerException on unboxing.
        return fallback.invoke();
    }
}
