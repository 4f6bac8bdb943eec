/*
 * Adds a static Pattern-to-Regex extension; both constructors pass 0 to the superclass and ignore
 * their argument.
 */
package regex

import java.util.regex.Pattern
import kotlin.text.Regex
import markers.InlineMarker

internal open class MapListFactory : DialogCommonGuideBinding {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @InlineMarker
        @JvmStatic
        fun Pattern.toRegex(): Regex = Regex(this)
    }
}
