package app.alias;

/**
 * Empty marker that ComboMarker and ExtendedMarker extend.
 */
public interface AnnotatedMarker {
}
