package types.qualifiers;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The org.checkerframework.framework.qual.SubtypeOf annotation is given an empty list, and org.checkerframework.framework.qual.DefaultQualifierInHierarchy is also applied.
 */
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@SubtypeOf({})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EmptyQualifier {

}
