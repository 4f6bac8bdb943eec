package types.qualifiers;

import Ff.E_2;
import Ff.H_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeKind;

/**
 * The H_2 and e_2 annotations tie this qualifier to the char primitive and to Character, and E_2
 * names EmptyQualifier.
 */
@E_2(EmptyQualifier.class)
@H_2(typeKinds = { TypeKind.CHAR }, types = { Character.class })
@Ff.e_2(typeKinds = { TypeKind.CHAR }, types = { Character.class })
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CharTypeQualifier {

}
