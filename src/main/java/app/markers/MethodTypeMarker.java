/*
 * Scope annotation that may be placed only on methods and types; it is kept in class files but not
 * visible at runtime.
 */
package app.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@javax.inject.Scope
public @interface MethodTypeMarker { }
