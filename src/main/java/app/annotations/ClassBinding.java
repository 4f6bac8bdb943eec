package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.MarkerAnnotation;

@Target({ElementType.TYPE})
@MarkerAnnotation
public @interface ClassBinding {
    Class<?> value() default Void.class;
}
