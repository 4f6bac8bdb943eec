/*
 * Declares an empty interface; implementing it adds no methods.
 */
package app.url;

public interface Marker {}
