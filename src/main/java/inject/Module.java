/*
 * Empty interface that carries only the TypeMarker annotation.
 */
package inject;

import app.annotations.TypeMarker;

@TypeMarker
public interface Module {
}
