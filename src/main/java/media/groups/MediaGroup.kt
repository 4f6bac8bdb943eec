/*
 * Looks up a regex match group by name. It throws UnsupportedOperationException when the
 * collection is not a MatchNamedGroupCollection.
 */
package media.groups

import kotlin.text.MatchNamedGroupCollection
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection

@SinceKotlin("1.2")
public inline fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? {
    val grouped = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return grouped.get(name)
}
