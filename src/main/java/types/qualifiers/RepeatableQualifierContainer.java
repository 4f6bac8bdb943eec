package types.qualifiers;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A type-use qualifier with EmptyQualifier passed to PolymorphicQualifier; RUNTIME retention keeps it visible to
 * reflection.
 */
@PolymorphicQualifier(EmptyQualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RepeatableQualifierContainer {

}
