package livedata;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import androidx.arch.core.util.Function;

/**
 * Utility class for creating and managing derived values.
 */
public class MediatorUtils {

    /**
     * Returns the value as-is.
     */
    public static Object passThrough(Object value) {
        return value;
    }

    /**
     * Inverts the value.
     */
    public static Boolean not(Boolean target) {
        // Unboxing throws NullPointerException for null, so sources passed to negated must never
        // hold null.
        return !target;
    }

    /**
     * Checks if the value is true.
     */
    public static boolean hasTrueValue(LiveData<Boolean> attr) {
        // Reads the current value only; a source that has not emitted yet gives null, and that
        // null is what isTrue receives.
        return Intrinsics.areEqual(attr.getValue(), Boolean.TRUE);
    }

    /**
     * Checks if the LiveData has a true value.
     */
    public static boolean isTrueValue(LiveData<Boolean> attr) {
        return Intrinsics.areEqual(attr.getValue(), Boolean.TRUE);
    }

    /**
     * Forwards from one LiveData to another.
     */
    public static void forwardTo(Consumer<MediatorLiveData> consumer, MediatorLiveData mediator, Object unused) {
        // The emitted value is ignored; the consumer is expected to read the sources itself.
        consumer.accept(mediator);
    }

    /**
     * Supplies a value from the supplier.
     */
    public static Object supply(Supplier supplier, Object unused) {
        return supplier.get();
    }

    /**
     * Identity value.
     */
    public static Object identityValue(Object value) {
        return value;
    }

    /**
     * Forward multiple sources to a mediator.
     *
     * @param <O>      Output type
     * @param mediator The mediator that will get forwarded values from sources
     * @param consumer A consumer that will forward values from the source to the mediator.
     * @param sources  The list of LiveData of the same type.
     */
    public static <O> void forwardAll(@NonNull final MediatorLiveData<O> mediator,
                                      @NonNull Consumer<MediatorLiveData<O>> consumer,
                                      @NonNull LiveData<?>... sources) {
        // Each source gets its own observer. Adding the same source twice with a different
        // observer makes MediatorLiveData throw.
        for (LiveData<?> source : sources) {
            mediator.addSource(
                    source,
                    new ForwardConsumer(consumer, mediator)
            );
        }
    }

    /**
     * Observe multiple sources to a mediator.
     *
     * @param <O>          Output type
     * @param checkEquals  Check equality
     * @param mediator     The mediator that will get forwarded values from sources
     * @param accumulation The mapping function which will convert the source data into the output type
     * @param sources      The list of LiveData of the same type.
     */
    public static <O> void bindSources(boolean checkEquals,
                                       @NonNull final MediatorLiveData<O> mediator,
                                       @NonNull Function<Object, O> accumulation,
                                       @NonNull LiveData<?>... sources) {
        // Every source emission reruns the accumulation on that source's value alone, not on a
        // combination of all sources.
        for (LiveData<?> source : sources) {
            mediator.addSource(
                    source,
                    // data to be transmitted to the mediator
                    data -> {
                        O converted = accumulation.apply(data);
                        if (checkEquals) {
                            // Skips the update when the converted value equals the current one, so
                            // observers are not notified twice for the same result.
                            LiveDataUtils.setIfChanged(mediator, converted);
                        } else {
                            // Without the equality check, every emission notifies observers, even
                            // when the value repeats.
                            LiveDataUtils.setValueSafely(mediator, converted);
                        }
                    }
            );
        }
    }

    /**
     * Combines multiple Boolean sources into a single LiveData.
     * <p>
     * The output value is true if and only if all the input
     * LiveData have a true value.
     * <p>
     * Inverters can be be wired using {@link #negated(LiveData)}, {@link Transformations}
     * or a utility method like {@link #not(Boolean)}
     *
     * @param defaultValue Default value
     * @param chain        The chain condition
     * @param sources      A list of sources to be combined
     * @return a combined LiveData.
     */
    @NonNull
    public static LiveData<Boolean> allOfWithCondition(
            final Boolean defaultValue,
            Supplier<Boolean> chain,
            @NonNull LiveData<Boolean>... sources) {
        // The supplier reads every source's current value, so a single change re-evaluates all of
        // them. A null chain counts as true. With no sources, allMatch gives true. A source that
        // has not emitted yet counts as false.
        return createFromSupplier(defaultValue, () -> (chain == null || chain.get()) && Arrays.stream(sources).allMatch(new AllTruePredicate()), sources);
    }

    /**
     * Combines multiple Boolean sources into a single LiveData.
     * <p>
     * The output value is true if and only if all the input
     * LiveData have a true value.
     * <p>
     * Inverters can be be wired using {@link #negated(LiveData)}, {@link Transformations}
     * or a utility method like {@link #not(Boolean)}
     *
     * @param sources A list of sources to be combined
     * @return a combined LiveData.
     */
    @NonNull
    public static LiveData<Boolean> allOf(@NonNull LiveData<Boolean>... sources) {
        // Starts without a value until the first source emits.
        return allOfWithCondition(null, null, sources);
    }

    /**
     * Derives an object from a supplier.
     *
     * @param <O>      Type of reactive object to be derived
     * @param sources  A sequence of sources that should produce the value
     * @param supplier A supplier that will derive the value.
     * @return the newly created LiveData.
     */
    @NonNull
    public static <O> LiveData<O> createDerived(Supplier<O> supplier, @NonNull LiveData<?>... sources) {
        return createFromSupplier(null, supplier, sources);
    }

    /**
     * Derives an object from a supplier.
     *
     * @param <O>      Type of reactive object to be derived
     * @param initial  The default value
     * @param sources  A sequence of sources that should produce the value
     * @param supplier A supplier that will derive the value.
     * @return the newly created LiveData.
     */
    @NonNull
    public static <O> LiveData<O> createFromSupplier(O initial, Supplier<O> supplier,
                                                     @NonNull LiveData<?>... sources) {
        // Equality checking is always on here, so a recomputed value that is unchanged is not
        // re-emitted.
        return createMerged(true, initial, new SupplierFunction(supplier), sources);

    }

    /**
     * Create a derived value.
     *
     * @param initial        Default value of the result
     * @param transformation The transformation that will be applied on the list.
     * @param sources        The list of sources to observe.
     * @param <O>            The type of the derived entity
     * @return a {@link LiveData}
     */
    @NonNull
    public static <O> LiveData<O> createWith(O initial, Function<Object, O> transformation, @NonNull LiveData<?>... sources) {
        return createMerged(true, initial, transformation, sources);
    }

    /**
     * Derives a value from one or several source livedata.
     * <p>
     * The transformation function takes an unknown
     * value. The created entity listens to all its sources. As soon as one source changes, the {@link Transformer} function
     * will be evaluated.
     * <p>
     * If the value is different from the previous one, the created LiveData will post a new value.
     *
     * @param checkEquals    If true, check that the new value is different than the old value in order to avoid redundant notifications
     * @param initial        Default value of the result
     * @param transformation The transformation that will be applied on the list.
     * @param sources        The list of sources to observe.
     * @param <O>            The type of the derived entity
     * @return a {@link LiveData}
     */
    @NonNull
    public static <O> LiveData<O> createMerged(boolean checkEquals, O initial,
                                               Function<Object, O> transformation,
                                               @NonNull LiveData<?>... sources) {
        // Created on the calling thread; setValue below requires that this is the main thread
        // whenever initial is not null.
        final MediatorLiveData<O> zz = new MediatorLiveData<>();
        if (initial != null) {
            // A null initial leaves the mediator unset, so observers see nothing until a source
            // emits.
            zz.setValue(initial);
        }
        bindSources(checkEquals, zz, transformation, sources);
        return zz;
    }

    /**
     * Passes on the value of any of the sources.
     *
     * @param <O>     The type of the Output returned.
     * @param sources The list of sources.
     * @return a {@link LiveData }.
     */
    @NonNull
    public static <O> LiveData<O> mergeAny(@NonNull LiveData<? extends O>... sources) {
        // Whichever source emitted last wins. Consecutive equal values are dropped because
        // checkEquals is true.
        MediatorLiveData<O> previous = new MediatorLiveData<>();
        Function<Object, O> transformation = new IdentityFunction();
        bindSources(true, previous, transformation, sources);
        return previous;
    }

    /**
     * Combines multiple Boolean LiveData slots
     * <p>
     * Each time any of the {@link LiveData<Boolean>} sources change,
     * the values are combined with logical OR.
     * The operation is short-circuited when one of the values is true.
     *
     * @param defaultValue Default value
     * @param chain        The chain condition
     * @param sources      The Boolean LiveData that must be transformed
     * @return An LiveData which emits the result of a logical OR between all emitted values
     */
    @NonNull
    public static LiveData<Boolean> anyOfWithCondition(final Boolean defaultValue, Supplier<Boolean> chain, @NonNull LiveData<Boolean>... sources) {
        // anyMatch stops at the first source holding true. With no sources the result is false. A
        // null chain counts as true.
        return createFromSupplier(defaultValue, () -> (chain == null || chain.get()) && Arrays.stream(sources).anyMatch(new AnyTruePredicate()), sources);
    }

    /**
     * Combines multiple Boolean LiveData slots
     * <p>
     * Each time any of the {@link LiveData<Boolean>} sources change,
     * the values are combined with logical OR.
     * The operation is short-circuited when one of the values is true.
     *
     * @param sources The Boolean LiveData that must be transformed
     * @return An LiveData which emits the result of a logical OR between all emitted values
     */
    @NonNull
    public static LiveData<Boolean> anyOf(@NonNull LiveData<Boolean>... sources) {
        // Same as anyOfWithCondition with no default value and no extra condition.
        return anyOfWithCondition(null, null, sources);
    }

    /**
     * Create a wrapper to an existing LiveData.
     *
     * @param source  The source that will be mirrored into the new live data.
     * @param checkEq whether equal values must be checked
     * @param <O>     The data type of the input LiveData
     * @return a live data that is a copy of that provided (see above).
     */
    @NonNull
    public static <O> LiveData<O> copyWith(@NonNull LiveData<O> source, boolean checkEq) {
        // The checkEq flag goes to mapOn's skip flag. When true and the source already holds a
        // value, that first value is not mirrored.
        return Transformations.mapOn(source, new IdentityFunction(), checkEq);
    }

    /**
     * Create a wrapper to an existing LiveData.
     *
     * @param source The source that will be mirrored into the new live data.
     * @param <O>    The data type of the input LiveData
     * @return a live data that is a copy of that provided (see above).
     */
    @NonNull
    public static <O> LiveData<O> copy(@NonNull LiveData<O> source) {
        return copyWith(source, false);
    }

    /**
     * Creates a data source with negated values.
     * <p>
     * true is mapped to false, false is mapped to true.
     *
     * @param source The input boolean source
     * @return a new live data mapping the data source to an inverted boolean.
     */
    @NonNull
    public static LiveData<Boolean> negated(@NonNull LiveData<Boolean> source) {
        // Maps each value through NegateFunction, so a null source value throws.
        return Transformations.map(source, new NegateFunction());
    }

}
