package lang.adapters

import android.content.Context
import androidx.annotation.DrawableRes
import com.dorratec.vega.R
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.melnoza.ui.PlayState
import com.dorratec.vega.regulate.melnoza.statusTextRes
import numberformat.formatSeconds

/**
 * One unit of a manual FX track as the unit grid shows it: row [num], column [index], whether it
 * is selected, and how far playback has got through it.
 */
data class MelnoZaUnitItemUi(
    @JvmField val num: Int,
    @JvmField val index: Int,
    @JvmField val unit: FxUnit,
    @JvmField val isChecked: Boolean = false,
    @JvmField val isPlay: Boolean = false,
    @JvmField val playState: PlayState = PlayState.WAIT,
    @JvmField val playProgress: Int = 0,
    /** Stands in a group for the units being dragged, until they are dropped. */
    @JvmField val isPlaceholder: Boolean = false
) {
    constructor(unit: FxUnit) : this(0, 0, unit)

    /** A unit with no light set yet. */
    @JvmField
    val isEmpty: Boolean = unit.light == null && unit.isActive()

    fun isPlaying(): Boolean = playState == PlayState.PLAYING

    /** The colour of the unit's state, which the unit row bindings set as their label's text colour. */
    fun getTitle(context: Context): Int = context.getColor(statusTextRes(unit))

    fun getTimeText(): String = "${formatSeconds(unit.totalTime() / 1000f)}s"

    /** The art of the unit's play state, which the unit row bindings show as an image. */
    @DrawableRes
    fun getPlayStateTextRes(): Int = when (playState) {
        PlayState.WAIT -> R.drawable.man_fx_play_wait
        PlayState.PLAYING -> R.drawable.man_fx_play_playing
        PlayState.DONE -> R.drawable.man_fx_play_done
        PlayState.FAIL -> R.drawable.man_fx_play_fail
    }
}
