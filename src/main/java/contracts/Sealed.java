package contracts;

/**
 * Marker annotation on SealedContract.
 */
public @interface Sealed {
}
