/*
 * Looks up color, drawable and string resources by name at runtime in this app's package, with
 * surrounding whitespace trimmed. A missing name ends in a NotFoundException that carries the
 * name.
 */
package com.dorratec.vega.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources.NotFoundException
import android.graphics.drawable.Drawable

@SuppressLint("DiscouragedApi")
fun Context.getColorByName(res: String): Int {
	// getIdentifier returns 0 for an unknown name, and resolving id 0 throws. The catch rethrows
	// with the requested name so the error shows what was asked for.
	val id = resources.getIdentifier( res.trim(), "color", packageName )
	return try {
		androidx.core.content.ContextCompat.getColor( this, id )
	} catch (e: NotFoundException) {
		throw NotFoundException(res, e)
	}
}

@SuppressLint("DiscouragedApi")
fun Context.getDrawableByName(res: String): Drawable {
	val id: Int =
		resources
			.getIdentifier(
				res.trim(), "drawable",
				packageName
			)

	// The elvis covers a null drawable; an unknown id already throws inside the lookup itself.
	return androidx.core.content.ContextCompat.getDrawable(this, id) ?: throw NotFoundException("'$res'不存在")
}

@SuppressLint("DiscouragedApi")
fun Context.getStringByName(res: String): String {
	val id: Int =
		resources
			.getIdentifier(
				res.trim(), "string",
				packageName
			)
	var str: String = ""
	try {
		str = resources.getString( id )
	} catch ( e: NotFoundException ) {
		throw NotFoundException(res, e)
	}
	return str
}

/** The lookups above, called as ResourceUtils.x(context, name). */
object ResourceUtils {
	@JvmStatic
	fun getDrawableByName(context: Context, res: String): Drawable = context.getDrawableByName(res)

	@JvmStatic
	fun getStringByName(context: Context, res: String): String = context.getStringByName(res)
}
