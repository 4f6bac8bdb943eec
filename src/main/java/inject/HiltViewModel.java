package inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import processing.ProcessorInput;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@ProcessorInput
public @interface HiltViewModel {
  /**
   * Object.class is the default when no factory class is given.
   */
  Class<?> assistedFactory() default Object.class;
}
