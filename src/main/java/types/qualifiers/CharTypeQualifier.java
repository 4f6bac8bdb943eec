package types.qualifiers;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeKind;

/**
 * The UpperBoundFor and DefaultFor annotations tie this qualifier to the char primitive and to Character, and SubtypeOf
 * names EmptyQualifier.
 */
@SubtypeOf(EmptyQualifier.class)
@UpperBoundFor(typeKinds = { TypeKind.CHAR }, types = { Character.class })
@org.checkerframework.framework.qual.DefaultFor(typeKinds = { TypeKind.CHAR }, types = { Character.class })
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CharTypeQualifier {

}
