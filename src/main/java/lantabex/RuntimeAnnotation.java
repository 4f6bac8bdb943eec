package lantabex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained annotation for types, with nested runtime-retained annotations for methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RuntimeAnnotation {

    /**
     * Runtime retention lets these method options be read through reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MethodOptionsAnnotation {

        /**
         * @return the specified name, empty by default
         */
        String name() default "";

        /**
         * @return whether inlining is requested, false by default
         */
        boolean inline() default false;

    }

    /**
     * Only whether this marker is present can matter, since it has no members.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MethodMarkerAnnotation {

        // This annotation only serves as a flag and does not contain parameters for defining properties.

    }

}
