package types.qualifiers;

import Ff.A_2;
import Ff.E_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;

/**
 * The Ff.A_2 annotation binds this qualifier to int, long and char literals, and E_2 lists the
 * char and int qualifiers.
 */
@E_2({CharTypeQualifier.class, IntTypeQualifier.class})
@A_2({LiteralKind.INT, LiteralKind.LONG, LiteralKind.CHAR})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LiteralKindQualifier {

}
