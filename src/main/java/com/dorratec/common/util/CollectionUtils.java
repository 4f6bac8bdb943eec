/*
 * Static helpers for lists and arrays, mostly around ItemData pairs whose value is an item and
 * whose enabled flag marks it usable. Pair lists are built from arrays or lists through mapping
 * functions, flags are cleared by disableValues, and enabled values are pulled out through
 * EnabledValuesMapper and enabledValues before stepping or searching. The next and previous
 * helpers find the current item by reference identity, then wrap around the ends. Numeric helpers
 * build stepped ranges and test inclusive bounds.
 */
package com.dorratec.common.util;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import livedata.IdentityFunction;

import function.Transformer;

import item.ItemData;
import item.Supplier2;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class CollectionUtils {

    /**
     * An empty collection gives true, as Stream.allMatch does.
     */
    public static <T> Boolean allMatch2(Collection<T> collection, Transformer<T, Boolean> predicate) {
        return collection.stream()
                .allMatch(predicate::apply);
    }

    public static Number[] rangeSteps(Range<? extends Number> range, Number step, int decimal) {
        // count is the number of whole steps in the span, truncated, and count + 1 values are
        // produced from the lower bound, so the upper bound appears only when the span divides
        // evenly; range [0, 1] with step 0.1 gives count 10 and 11 values.
        int count = (int) ((range.getUpper().doubleValue() - range.getLower().doubleValue()) / step.doubleValue()); // 步数
        return IntStream.range(0, count + 1)
                        .mapToObj(i -> {
                            double value = range.getLower().doubleValue() + step.doubleValue() * i;
                            // Each value is rounded half-up to decimal places, or to 20 places
                            // when decimal is 0 or less; with step 0.1 and decimal 1, 0.1 * 3 =
                            // 0.30000000000000004 becomes 0.3, and the boxed Double fills a Number
                            // array.
                            BigDecimal n = new BigDecimal(value).setScale(decimal > 0 ? decimal : 20, BigDecimal.ROUND_HALF_UP);
                            return n.doubleValue();
                        })
                        .collect(Collectors.toList())
                .stream()
                .toArray(CollectionUtils::newNumberArray);
    }

    /**
     * Compares by reference (==), not equals, so an equal but distinct object is not found; the
     * first matching index wins, and a null list or no match gives null.
     */
    @Nullable
    public static <T> Integer indexOfIdentity(T value, List<T> items) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (value == items.get(i)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Array form of the same identity search.
     */
    @Nullable
    public static <T> Integer indexOfIdentity(T value, T[] items) {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (value == items[i]) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * 找到列表中与目标值最接近的项，如果有相同的最接近项，返回索引前面的
     *
     * @param items 列表
     * @param value 目标值
     * @param f     映射值的函数
     * @param <I>   列表类型
     * @return 最接近的项
     */
    public static <I, O extends Number> I findClosestToNumber(
            @NonNull List<I> items,
            @NonNull O value,
            @NonNull Transformer<I, O> f
    ) {
        // reduce keeps v1 whenever its distance is less than or equal to v2's, so a tie keeps the
        // earlier item; items mapped to 1 and 3 with value 2 are equally far and the first is
        // returned. An empty list gives null.
        return items.stream()
                .reduce((v1, v2) -> Math.abs(value.doubleValue() - f.apply(v1).doubleValue()) <=
                        Math.abs(value.doubleValue() - f.apply(v2).doubleValue()) ? v1 : v2)
                .orElse(null);
    }

    /**
     * 找到列表中与目标值最接近的项，如果有相同的最接近项，返回索引前面的
     *
     * @param items 列表
     * @param value 目标值
     * @param f     映射值的函数
     * @param <I>   列表类型
     * @return 最接近的项
     */
    public static <I, O extends Number> I findNearest(
            @NonNull List<I> items,
            @NonNull I value,
            @NonNull Transformer<I, O> f
    ) {
        // Same reduction as findClosestToNumber, but the target is the item value mapped through
        // f, which is applied to value again on every comparison.
        return items.stream()
                .reduce((v1, v2) ->
                        Math.abs(f.apply(value).doubleValue() - f.apply(v1).doubleValue()) <=
                                Math.abs(f.apply(value).doubleValue() - f.apply(v2).doubleValue()) ? v1
                                : v2)
                .orElse(null);
    }

    public static <I, O extends Number> I findNearestEnabled(
            @NonNull List<ItemData<I, Boolean>> pairs,
            @NonNull I value,
            @NonNull Transformer<I, O> f
    ) {
        // Only values of enabled pairs take part, so an item whose pair is disabled is never
        // returned.
        return findNearest(extractValues(pairs), value, f);
    }

    @Nullable
    public static <T> Integer nextIndex(T value, List<T> items) {
        Integer index = indexOfIdentity(value, items);
        // Wraps past the end: in a list of 3, index 2 becomes (2 + 1) % 3 = 0. A value not found
        // by identity gives null.
        return index != null ? Integer.valueOf((index + 1) % items.size()) : index;
    }

    @Nullable
    public static <T> Integer nextIndex(T value, T[] items) {
        Integer index = indexOfIdentity(value, items);
        return index != null ? Integer.valueOf((index + 1) % items.length) : index;
    }

    @Nullable
    public static <T> T nextEnabledItem(T value, List<ItemData<T, Boolean>> pairs) {
        // Stepping runs over enabled values only, so value must itself be enabled to be found, and
        // disabled items are skipped.
        List<T> values = extractValues(pairs);
        return nextItem(value, values);
    }

    @Nullable
    public static <T> T nextItem(T value, List<T> items) {
        Integer nextIndex = nextIndex(value, items);
        return nextIndex != null ? items.get(nextIndex) : null;
    }

    @Nullable
    public static <T> T nextItem(T value, T[] items) {
        Integer nextIndex = nextIndex(value, items);
        return nextIndex != null ? items[nextIndex] : null;
    }

    /**
     * An empty collection gives false.
     */
    public static <T> Boolean anyMatch2(Collection<T> collection, Transformer<T, Boolean> predicate) {
        return collection.stream()
                .anyMatch(predicate::apply);
    }

    @Nullable
    public static <T, S> ItemData<T, S> findPairByFirstObject(Object value, List<ItemData<T, S>> pairs) {
        // Matches each pair's value against value by reference; the first such pair wins, and a
        // null list or no match gives null.
        return Optional.ofNullable(pairs)
                .map(ps -> ps.stream()
                        .filter(p -> p.value == value)
                        .findFirst()
                        .orElse(null)
                )
                .orElse(null);
    }

    /**
     * Same identity match as findPairByFirstObject, typed by the key's type.
     */
    @Nullable
    public static <T, S> ItemData<T, S> findPairByFirst(T key, List<ItemData<T, S>> pairs) {
        return Optional.ofNullable(pairs)
                .map(ps -> ps.stream()
                        .filter(p -> p.value == key)
                        .findFirst()
                        .orElse(null)
                )
                .orElse(null);
    }

    @Nullable
    public static <T> Integer previousIndex(T value, List<T> items) {
        Integer index = indexOfIdentity(value, items);
        // Adding size before subtracting 1 keeps the operand non-negative: in a list of 3, index 0
        // becomes (0 + 3 - 1) % 3 = 2.
        return index != null ? Integer.valueOf((index + items.size() - 1) % items.size()) : index;
    }

    @Nullable
    public static <T> Integer previousIndex(T value, T[] items) {
        Integer index = indexOfIdentity(value, items);
        return index != null ? Integer.valueOf((index + items.length - 1) % items.length) : index;
    }

    @Nullable
    public static <T> T previousEnabledItem(T value, List<ItemData<T, Boolean>> pairs) {
        List<T> values = extractValues(pairs);
        return previousItem(value, values);
    }

    @Nullable
    public static <T> T previousItem(T value, List<T> items) {
        Integer previousIndex = previousIndex(value, items);
        return previousIndex != null ? items.get(previousIndex) : null;
    }

    @Nullable
    public static <T> T previousItem(T value, T[] items) {
        Integer previousIndex = previousIndex(value, items);
        return previousIndex != null ? items[previousIndex] : null;
    }

    @Nullable
    public static <T> List<ItemData<T, Boolean>> copyPairs(List<ItemData<T, Boolean>> pairs) {
        // Returns a new list holding only the enabled pairs (the same pair objects), or null for a
        // null input.
        return Optional.ofNullable(pairs)
                .map(CollectionUtils::filterItems)
                .orElse(null);
    }

    @Nullable
    public static <T> List<T> extractValues(List<ItemData<T, Boolean>> pairs) {
        // EnabledValuesMapper calls enabledValues, so the result holds values of enabled pairs
        // only, in list order; the raw List cast restores the element type lost through the
        // untyped Function.
        return (List) Optional.ofNullable(pairs)
                .map(new EnabledValuesMapper(0))
                .orElse(null);
    }

    /**
     * 禁用在预定义的数组中的项
     *
     * @param pairs   列表
     * @param disable 是否禁用
     * @param values  预定义的数组
     * @param <T>     类型
     * @return 新的列表
     */
    public static <T> List<ItemData<T, Boolean>> disableValues(List<ItemData<T, Boolean>> pairs,
                                                               boolean disable,
                                                               T... values) {
        // With disable false or no values, the same list instance comes back; otherwise a new list
        // is built where each pair whose value is identical (==) to one of values is replaced by a
        // new pair with false, and a null pairs list gives null.
        if (disable && values != null && values.length > 0) {
            return (List) Optional.ofNullable(pairs)
                    .map(ps -> ps.stream()
                            .map(p -> disableIfInArray(values, p))
                            .collect(Collectors.toList()))
                    .orElse(null);
        }
        return pairs;
    }

    /**
     * 数字是否在某个范围内
     *
     * @param range 范围
     * @param num   数字
     * @return 区间是否包含数字
     */
    public static boolean isInRange(Range<? extends Number> range, Number num) {
        // Both bounds are inclusive and compared as doubles; a null range, number or bound gives
        // false. Example: [1, 5] holds 5 but not 5.5.
        if (range != null && num != null) {
            return isNumberInRange(range.getLower(), range.getUpper(), num);
        }
        return false;
    }

    public static boolean isSame(Object first, Object second) {
        return second == first;
    }

    public static <T> List<ItemData<T, Boolean>> toPairsInRange(T[] values, @NonNull Range<? extends Number> range, @NonNull Transformer<T, Number> propertyFunction) {
        // Every non-null array element is kept and paired with whether its property lies inside
        // range, so out-of-range items stay in the list, paired with false, rather than being
        // dropped.
        return toPairsFromArray(values, null, r -> isInRange(range, propertyFunction.apply(r)));
    }

    public static <T, O> List<O> mapFiltered(@Nullable List<T> list, @Nullable Transformer<T, Boolean> f1, @NonNull Transformer<T, O> f2) {
        // Null elements are always dropped before f1 runs; a null f1 keeps every other element,
        // and a null list gives null rather than an empty list.
        return Optional.ofNullable(list)
                .map(items -> {
                    Stream<T> s = items.stream()
                            .filter(Objects::nonNull);
                    if (f1 != null) {
                        s = s.filter(f1::apply);
                    }
                    return s
                            .map(f2::apply)
                            .collect(Collectors.toList());
                })
                .orElse(null);
    }

    public static <T, O1, O2> List<ItemData<O1, O2>> toPairs(List<T> list,
                                                             Transformer<T, Boolean> f1,
                                                             @NonNull Transformer<T, O1> f2,
                                                             @NonNull Transformer<T, O2> f3) {
        // Each kept element r becomes one pair of f2(r) and f3(r).
        return mapFiltered(list, f1, r -> toPair(f2, f3, r));
    }

    public static <O1, O2> List<ItemData<O1, O2>> toPairsFromArray(O1[] values, Transformer<O1, Boolean> f1, @NonNull Transformer<O1, O2> f2) {
        // Arrays.asList wraps values without copying; f2 supplies each pair's second part, and
        // null elements are dropped by mapFiltered.
        return toPairs(Arrays.asList(values), f1, new IdentityFunction(0), f2);
    }

    public static <T> T getValue(ItemData<T, ?> pair) {
        return pair.value;
    }

    public static <T> boolean isEnabledPair(ItemData<T, Boolean> pair) {
        return pair.enabled;
    }

    /**
     * True when c lies in the inclusive range from a to b; a is taken as the lower bound, so a > b
     * always gives false.
     */
    public static boolean isIntInRange(int a, int b, int c) {
        return c <= b
                && c >= a;
    }

    public static boolean isDoubleInRange(double a, double b, double c) {
        return c <= b
                && c >= a;
    }

    /**
     * A null for any argument gives false instead of failing on unboxing.
     */
    public static boolean isNumberInRange(Number a, Number b, Number c) {
        if (a != null && b != null && c != null) {
            return isDoubleInRange(a.doubleValue(), b.doubleValue(), c.doubleValue());
        }
        return false;
    }

    /**
     * f1 is called once; the first element whose mapped value is the same reference as s is
     * returned, else null, so equal but distinct boxed numbers or strings do not match.
     */
    public static <S, O> O findInArrayByMapping(S s, Supplier2<O[]> f1, Transformer<O, S> f2) {
        return Arrays.stream(f1.get())
                .filter(o -> f2.apply(o) == s)
                .findFirst()
                .orElse(null);
    }

    public static <T, S, O> ItemData<S, O> toPair(Transformer<T, S> f1, Transformer<T, O> f2, T r) {
        S one = f1.apply(r);
        O second = f2.apply(r);
        return new ItemData<>(one, second);
    }

    public static Number[] newNumberArray(int size) {
        return new Number[size];
    }

    public static <T> Object identity(T r) {
        return r;
    }

    /**
     * Membership uses isSame, which is reference identity; a match gives a new pair with the same
     * value and false, while no match returns the original pair object.
     */
    public static <T> ItemData disableIfInArray(T[] array, ItemData<T, Boolean> pair) {
        if (Arrays.stream(array).anyMatch(o -> isSame(pair.value, o))) {
            return new ItemData(pair.value, false);
        }
        return pair;
    }

    public static <T> boolean isEnabled(ItemData<T, Boolean> pair) {
        return pair.enabled;
    }

    /**
     * Keeps whole pairs, while enabledValues below also unwraps them to their values.
     */
    public static <T> List<ItemData<T, Boolean>> filterItems(List<ItemData<T, Boolean>> pairs) {
        return pairs.stream()
                .filter(CollectionUtils::isEnabled)
                .collect(Collectors.toList());
    }

    public static <T> List<T> enabledValues(List<ItemData<T, Boolean>> pairs) {
        return pairs.stream()
                .filter(CollectionUtils::isEnabledPair)
                .map(CollectionUtils::getValue)
                .collect(Collectors.toList());
    }

}
