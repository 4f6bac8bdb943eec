package di.device;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@md.d_2
@sd.a_2
@sd.c_2(
    AnnotationRetention.RUNTIME
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceScope {
}
