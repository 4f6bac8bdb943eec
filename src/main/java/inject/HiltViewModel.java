/*
 * Class-retained annotation for types, flagged with GeneratesRootInput, whose optional
 * assistedFactory defaults to Object.class.
 */
package inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.hilt.GeneratesRootInput;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@GeneratesRootInput
public @interface HiltViewModel {
  Class<?> assistedFactory() default Object.class;
}
