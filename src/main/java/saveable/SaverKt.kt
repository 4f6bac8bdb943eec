/*
 * Builds Savers from lambdas through SaverImpl; autoSaver reuses one shared identity Saver that
 * passes values through unchanged, cast to the requested type.
 */
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

val identitySaver: Saver<Any, Any> = createSaver(
  save = { it },
  restore = { it },
)

fun <Original, Saveable : Any> createSaver(
  save: SaverScope.(value: Original) -> Saveable?,
  restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = SaverImpl(save, restore)

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = identitySaver as Saver<T, Any>
