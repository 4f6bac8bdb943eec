/*
 * Holds the settings for one guide popup and writes them into an inflated DirectionPadBinding.
 * copyTo copies every field into a GuidePopWindow's own config, so a Builder's settings reach a
 * window only when they are copied. bind fills the text content and the binding's style values,
 * then calls animateTo. animateTo places the arrow on the side chosen by anchorMode, first with a
 * constraint bias and then with a margin, and direction mirrors both.
 */
package guide

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.DirectionPadBinding
import com.dorratec.common.widget.RotateTextView
import com.dorratec.vega.AppResources

internal class GuideConfig {
  companion object {
    /**
     * bind fills in text only for CONTENT_TEXT; populateLayout treats any other value as a custom
     * view.
     */
    const val CONTENT_TEXT = 0

    const val CONTENT_CUSTOM = 1

    /**
     * The anchor mode picks which of the four arrows animateTo positions.
     */
    const val ANCHOR_TOP = 0

    const val ANCHOR_RIGHT = 1

    const val ANCHOR_BOTTOM = 2

    const val ANCHOR_LEFT = 3

    /**
     * Used as direction: GRAVITY_END mirrors the arrow bias and puts the margin on the right or
     * bottom side.
     */
    const val GRAVITY_START = 0

    const val GRAVITY_END = 1
  }

  var anchorView: View? = null
  var contentType = CONTENT_TEXT
  var text: String? = null
  var customView: View? = null
  var animationStyle = 0
  var gravity = 0
  var offsetX = 0
  var offsetY = 0
  var anchorMode = ANCHOR_TOP
  /**
   * A negative value makes bind leave the text view's rotation as it is; only values of 0 and
   * above are applied.
   */
  var textRotation = -1
  var direction = GRAVITY_START
  var margin = 0
  /**
   * Arrow bias along its edge; zero or below snaps the arrow to the start or end edge.
   */
  var progress = 0f
  var textResId = -1
  var iconStyle = AppResources.ColorIds.guide_icon_default
  var titleStyle = AppResources.ColorIds.guide_title_default
  var contentStyle = AppResources.ColorIds.guide_content_default
  var buttonStyle = AppResources.ColorIds.guide_button_default
  var notFocusable = false
  var laidOutInScreen = false
  var maxWidth = 0
  var dismissListener: PopupWindow.OnDismissListener? = null
  var showListener: GuidePopWindow.ShowListener? = null


  /**
   * Views and listeners are copied by reference, so both configs share the same objects.
   */
  fun copyTo(target: GuidePopWindow) {
    target.config.run {
      anchorView = this@GuideConfig.anchorView
      contentType = this@GuideConfig.contentType
      customView = this@GuideConfig.customView
      text = this@GuideConfig.text
      animationStyle = this@GuideConfig.animationStyle
      gravity = this@GuideConfig.gravity
      offsetX = this@GuideConfig.offsetX
      offsetY = this@GuideConfig.offsetY
      anchorMode = this@GuideConfig.anchorMode
      textRotation = this@GuideConfig.textRotation
      direction = this@GuideConfig.direction
      margin = this@GuideConfig.margin
      progress = this@GuideConfig.progress
      textResId = this@GuideConfig.textResId
      notFocusable = this@GuideConfig.notFocusable
      laidOutInScreen = this@GuideConfig.laidOutInScreen
      maxWidth = this@GuideConfig.maxWidth
      dismissListener = this@GuideConfig.dismissListener
      showListener = this@GuideConfig.showListener
      iconStyle = this@GuideConfig.iconStyle
      titleStyle = this@GuideConfig.titleStyle
      contentStyle = this@GuideConfig.contentStyle
      buttonStyle = this@GuideConfig.buttonStyle
    }
  }

  /**
   * The view's layoutParams must be MarginLayoutParams or the cast throws. Only one side is
   * written, and the other keeps its earlier margin. Assigning layoutParams back makes the view
   * lay out again.
   */
  fun applyHorizontalMargin(view: View?, side: Int) {
    if(view == null) return
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    if(side == GRAVITY_END) {
      lp.rightMargin = margin
    } else {
      lp.leftMargin = margin
    }
    view.layoutParams = lp
  }

  fun applyVerticalMargin(view: View?, side: Int) {
    if(view == null) return
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    if(side == GRAVITY_END) {
      lp.bottomMargin = margin
    } else {
      lp.topMargin = margin
    }
    view.layoutParams = lp
  }

  fun animateTo(binding: DirectionPadBinding, bias: Float, distance: Int) {
    val constraintSet = ConstraintSet().apply {
      // Cloning the current constraints means only the bias set below changes when the set is
      // applied.
      clone(binding.constraintRoot)
    }
    // Example: bias 0.3 gives 0.3, or 0.7 with GRAVITY_END; bias 0 or negative gives 0.0, or 1.0
    // with GRAVITY_END.
    val biasProgress = when {
      bias > 0.0f -> {
        when(direction) {
          GRAVITY_END -> 1 - bias
          else -> bias
        }
      }
      else -> {
        when(direction) {
          GRAVITY_END -> 1.0f
          else -> 0.0f
        }
      }
    }
    // Any anchor mode other than ANCHOR_TOP, ANCHOR_RIGHT, ANCHOR_BOTTOM and ANCHOR_LEFT moves no
    // arrow.
    when(anchorMode) {
      ANCHOR_TOP -> constraintSet.setHorizontalBias(binding.upArrow.id, biasProgress)
      ANCHOR_RIGHT -> constraintSet.setVerticalBias(binding.rightArrow.id, biasProgress)
      ANCHOR_BOTTOM -> constraintSet.setHorizontalBias(binding.downArrow.id, biasProgress)
      ANCHOR_LEFT -> constraintSet.setVerticalBias(binding.leftArrow.id, biasProgress)
    }
    constraintSet.applyTo(binding.constraintRoot)
    // Margins are set after applyTo, which rewrites the children's layout params from the cloned
    // set and would otherwise replace them.
    when(anchorMode) {
      ANCHOR_TOP -> applyHorizontalMargin(binding.upArrow, direction)
      ANCHOR_RIGHT -> applyVerticalMargin(binding.rightArrow, direction)
      ANCHOR_BOTTOM -> applyHorizontalMargin(binding.downArrow, direction)
      ANCHOR_LEFT -> applyVerticalMargin(binding.leftArrow, direction)
    }
  }

  fun bind(binding: DirectionPadBinding) {
    if(contentType == GuideConfig.CONTENT_TEXT) {
      // Child 0 must be the RotateTextView that populateLayout adds, or the cast throws.
      val textView = binding.flContainer.getChildAt(0)
      val rotateTextView = textView as RotateTextView
      rotateTextView.text = text
      if(textRotation >= 0) {
        rotateTextView.setDirection(textRotation)
      }
    }
    binding.firstValue = anchorMode
    animateTo(binding, progress, margin)
    binding.secondValue = textResId
    binding.fourthValue = titleStyle
    binding.thirdValue = iconStyle
    binding.fifthValue = contentStyle
    binding.sixthValue = buttonStyle
  }
}
