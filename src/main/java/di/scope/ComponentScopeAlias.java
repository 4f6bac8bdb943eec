/*
 * Type-level annotation with no defaults, kept in class files but not at runtime, pairing one
 * alias annotation class with an array of scope annotation classes.
 */
package di.scope;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ComponentScopeAlias {

    Class<? extends Annotation> alias();

    Class<? extends Annotation>[] defineComponentScopes();

}
