/*
 * Adds static String-to-Regex extensions taking no option, one option or a set of options, each
 * building the Regex directly; both constructors pass 0 upward and ignore their argument.
 */
package regex

import kotlin.text.Regex
import kotlin.text.RegexOption
import markers.InlineMarker

internal open class RegexFactory : MapListFactory {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @InlineMarker
        @JvmStatic
        fun String.toRegex(options: Set<RegexOption>): Regex = Regex(this, options)

        @InlineMarker
        @JvmStatic
        fun String.toRegex(option: RegexOption): Regex = Regex(this, option)

        @InlineMarker
        @JvmStatic
        fun String.toRegex(): Regex = Regex(this)
    }
}
