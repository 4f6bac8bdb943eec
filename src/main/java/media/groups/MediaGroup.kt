package media.groups

import media.GroupedMediaSources
import media.groups.MediaGroup
import media.MediaSources

/**
 * Throws UnsupportedOperationException when the receiver is not GroupedMediaSources.
 */
@SinceKotlin("1.2")
public inline fun MediaSources.findGroupByName(name: String): MediaGroup? {
    val grouped = this as? GroupedMediaSources
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return grouped.findByName(name)
}
