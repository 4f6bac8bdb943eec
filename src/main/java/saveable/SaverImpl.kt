/*
 * Turns two lambdas into a Compose Saver: save calls the saver with the SaverScope as receiver,
 * and restore calls the restorer; either may return null.
 */
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

internal class SaverImpl<Original, Saveable : Any>(
  private val saver: SaverScope.(value: Original) -> Saveable?,
  private val restorer: (value: Saveable) -> Original?,
) : Saver<Original, Saveable> {
  override fun SaverScope.save(value: Original): Saveable? = saver(value)
  override fun restore(value: Saveable): Original? = restorer(value)
}
