package app.functional;

/**
 * 带索引和值的谓词式接口，类似 {@link java.util.function.Predicate}，但额外提供索引信息。
 *
 * @param <T> 值类型
 * @see java.util.function.Predicate
 */
@FunctionalInterface
public interface IndexedPredicate<T> {

    /**
     * 判断给定索引与值是否满足条件。
     *
     * @param index 当前元素的索引
     * @param value 当前元素的值
     * @return true    表示满足条件
     */
    boolean test(int index, T value);
}
