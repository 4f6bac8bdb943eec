package types.qualifiers;

import Ff.v_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A type-use qualifier with EmptyQualifier passed to v_2; RUNTIME retention keeps it visible to
 * reflection.
 */
@v_2(EmptyQualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RepeatableQualifierContainer {

}
