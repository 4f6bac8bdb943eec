package types.qualifiers;

import Ff.E_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Ff.E_2 annotation is given an empty list, and Ff.h_2 is also applied.
 */
@Ff.h_2
@E_2({})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EmptyQualifier {

}
