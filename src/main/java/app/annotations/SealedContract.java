/*
 * Empty interface whose only content is the Sealed annotation.
 */
package app.annotations;

import contracts.Sealed;

@Sealed
public interface SealedContract {}
