/*
 * Type-only marker with default retention: it is kept in class files, not at runtime.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
public @interface TypeMarker {}
