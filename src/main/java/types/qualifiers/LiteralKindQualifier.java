package types.qualifiers;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;

/**
 * The org.checkerframework.framework.qual.QualifierForLiterals annotation binds this qualifier to int, long and char literals, and SubtypeOf lists the
 * char and int qualifiers.
 */
@SubtypeOf({CharTypeQualifier.class, IntTypeQualifier.class})
@QualifierForLiterals({LiteralKind.INT, LiteralKind.LONG, LiteralKind.CHAR})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LiteralKindQualifier {

}
