/*
 * Decides which When applies to a value under a given nullness annotation instance.
 */
package meta;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

import javax.annotation.Nonnull;

public interface NullnessChecker<A extends Annotation> {

    @Nonnull
    When checkNullness(@Nonnull A nullnessType, Object valueProvided);
}
