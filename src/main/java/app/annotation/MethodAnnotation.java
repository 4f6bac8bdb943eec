/*
 * Memberless marker annotation for methods; documented, and with default class retention it is not
 * visible to reflection at runtime.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
public @interface MethodAnnotation {
}
