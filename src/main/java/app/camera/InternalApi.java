/*
 * Empty marker interface whose RestrictTo annotation limits its use to the same library.
 */
package app.camera;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface InternalApi {

}
