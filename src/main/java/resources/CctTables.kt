package resources

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Typefaces for the drawn tables and rulers. */
object CctTables {
    /** The font resource as a typeface, or the default typeface when it can't be loaded. */
    @JvmStatic
    fun getFont(context: Context, @FontRes fontRes: Int): Typeface =
        ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT
}
