/*
 * Builds, shows and re-binds a guide popup drawn from the direction-pad layout. Builder collects
 * settings in its own GuideConfig. show creates a GuidePopWindow, copies the settings into it and
 * calls createWindow, which inflates the layout, fills it, binds the config and posts the display
 * to the anchor view. attach copies the Builder's current settings again and lets attachWindow
 * re-bind and show the same PopupWindow without rebuilding its content, so attach and dismiss do
 * nothing until show has run. A window set notFocusable is shown unfocusable and is made focusable
 * only after immersive flags are on its content.
 */
package guide

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding.DirectionPadBinding
import com.dorratec.common.util.DensityUtils
import com.dorratec.common.util.DrawableUtils
import com.dorratec.common.widget.RotateTextView
import com.dorratec.vega.AppResources
import com.dorratec.vega.widget.guide.FixedPopupWindow
import androidx.core.content.ContextCompat

internal class GuidePopWindow {
  /**
   * showPopup calls this right after the first showAtLocation; showAndUpdate does not call it.
   */
  interface ShowListener {
    fun onShown()
  }

  /**
   * The setters only change the Builder's config; nothing reaches a window until show or attach
   * copies it.
   */
  class Builder {
    /**
     * show sets both fields and replaces them on each call; attach and dismiss do nothing while
     * either is null.
     */
    var guidePop: GuidePopWindow? = null
    var popWindow: FixedPopupWindow? = null
    val config = GuideConfig()

    fun anchorView(view: View?): Builder {
      config.anchorView = view
      return this
    }

    fun contentType(v: Int): Builder {
      config.contentType = v
      return this
    }

    fun text(text: String?): Builder {
      config.text = text
      return this
    }

    fun offsetX(v: Int): Builder {
      config.offsetX = v
      return this
    }

    fun offsetY(v: Int): Builder {
      config.offsetY = v
      return this
    }

    fun animationStyle(v: Int): Builder {
      config.animationStyle = v
      return this
    }

    fun gravity(v: Int): Builder {
      config.gravity = v
      return this
    }

    fun anchorMode(v: Int): Builder {
      config.anchorMode = v
      return this
    }

    fun textRotation(v: Int): Builder {
      config.textRotation = v
      return this
    }

    fun direction(v: Int): Builder {
      config.direction = v
      return this
    }

    fun margin(v: Int): Builder {
      config.margin = v
      return this
    }

    fun progress(v: Float): Builder {
      config.progress = v
      return this
    }

    fun textResId(v: Int): Builder {
      config.textResId = v
      return this
    }

    fun notFocusable(v: Boolean): Builder {
      config.notFocusable = v
      return this
    }

    fun laidOutInScreen(v: Boolean): Builder {
      config.laidOutInScreen = v
      return this
    }

    fun maxWidth(v: Int): Builder {
      config.maxWidth = v
      return this
    }

    fun dismissListener(l: PopupWindow.OnDismissListener?): Builder {
      config.dismissListener = l
      return this
    }

    fun showListener(l: GuidePopWindow.ShowListener?): Builder {
      config.showListener = l
      return this
    }

    fun iconStyle(textId: Int): Builder {
      config.iconStyle = textId
      return this
    }

    fun titleStyle(textId: Int): Builder {
      config.titleStyle = textId
      return this
    }

    fun buttonStyle(style: Int): Builder {
      config.buttonStyle = style
      return this
    }

    fun contentStyle(textId: Int): Builder {
      config.contentStyle = textId
      return this
    }

    fun customView(v: View?): Builder {
      config.customView = v
      return this
    }

    fun attach(): Builder {
      // Re-copies the whole config into the existing window, so settings changed after show take
      // effect on the same popup.
      if(guidePop == null || popWindow == null) return this
      config.copyTo(guidePop!!)
      guidePop!!.attachWindow(popWindow)
      return this
    }

    fun show(): Builder {
      // Each call builds a new GuidePopWindow and popup, replacing the ones that attach and
      // dismiss would use.
      val pop = GuidePopWindow()
      guidePop = pop
      config.copyTo(pop)
      popWindow = pop.createWindow()
      return this
    }

    fun dismiss() {
      if(guidePop == null) return
      if(popWindow == null) return
      // The references are kept after dismissing, so a later attach can show the same window
      // again.
      if(popWindow!!.isShowing) {
        popWindow!!.dismiss()
      }
    }
  }

  companion object {
    fun showPopup(popupWindow: FixedPopupWindow, pop: GuidePopWindow) {
      // The anchor view supplies the window token, and the position comes from the gravity and the
      // two offsets.
      popupWindow.showAtLocation(pop.config.anchorView, pop.config.gravity, pop.config.offsetX, pop.config.offsetY)
      if(pop.config.showListener != null) {
        pop.config.showListener!!.onShown()
      }
      // The window was created unfocusable; the immersive flags go on the content first, and focus
      // is enabled only once the window is showing.
      if(pop.config.notFocusable) {
        pop.applyImmersiveFlags(popupWindow.contentView)
        popupWindow.setFocusable(true)
      }
    }

    fun showAndUpdate(popupWindow: FixedPopupWindow, pop: GuidePopWindow) {
      popupWindow.showAtLocation(pop.config.anchorView, pop.config.gravity, pop.config.offsetX, pop.config.offsetY)
      if(pop.config.notFocusable) {
        pop.applyImmersiveFlags(popupWindow.contentView)
        popupWindow.setFocusable(true)
      }
      // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT for width and height, and true forces the
      // update to the configured offsets.
      popupWindow.update(pop.config.offsetX, pop.config.offsetY, -2, -2, true)
    }
  }

  /**
   * Filled by the setters or by GuideConfig.copyTo, and read each time createWindow or
   * attachWindow runs.
   */
  val config = GuideConfig()

  private fun populateLayout(layout: FrameLayout) {
    // Clearing first keeps the content at child 0, where GuideConfig.bind looks for the text view.
    layout.removeAllViews()
    val context = layout.context
    var contentView: View
    if(config.contentType == GuideConfig.CONTENT_TEXT) {
      contentView = RotateTextView(context)
      contentView.setLayoutParams(
        FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      )
      contentView.setBackground(
        ContextCompat.getDrawable(
          context,
          AppResources.ColorIds.guide_text_background
        )
      )
      contentView.setMaxWidth(config.maxWidth)
      // 12dp converted to pixels, used for all four sides.
      val padding = DensityUtils.dp2px(12.0f)
      contentView.setPaddingRelative(padding, padding, padding, padding)
      // The dimension is already in pixels.
      contentView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX, DrawableUtils.getDimension(
          context,
          AppResources.DimenIds.guide_text_size
        )
      )
      contentView.setTextColor(
        DrawableUtils.getColor(
          context.resources,
          AppResources.ColorRes.guide_text_color,
          null
        )
      )
      layout.addView(contentView)
    } else {
      // Any contentType other than CONTENT_TEXT needs customView set; a view that already has a
      // parent makes addView throw.
      contentView = config.customView ?: throw IllegalArgumentException("custom view must not null")
      layout.addView(contentView)
    }
  }

  fun createWindow(): FixedPopupWindow {
    // The anchor view supplies the context for inflation.
    val context = config.anchorView?.context
    val view = LayoutInflater.from(context)
      .inflate(AppResources.LayoutIds.guide_pop_window, null, false)
    // Binding the root here is what lets attachWindow later recover it with
    // DataBindingUtil.getBinding.
    val binding = DirectionPadBinding.bind(view)
    // The content must be added before bind, which reads it.
    populateLayout(binding.flContainer)
    config.bind(binding)
    // The last argument creates it unfocusable, and focus is set from config next.
    val popupWindow = FixedPopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    popupWindow.isOutsideTouchable = true
    // notFocusable leaves the window unfocusable until showPopup enables focus after showing it.
    popupWindow.isFocusable = !config.notFocusable
    popupWindow.setIsLaidOutInScreen(config.laidOutInScreen)
    popupWindow.setAnimationStyle(config.animationStyle)
    popupWindow.setOnDismissListener(config.dismissListener)
    if(config.anchorView != null) {
      // Posting runs showPopup later on the anchor's message queue instead of during this call.
      config.anchorView!!.post { showPopup(popupWindow, this@GuidePopWindow) }
    }
    return popupWindow
  }

  /**
   * Reuses the popup's existing content without calling populateLayout, so only what bind writes
   * is refreshed, and a change of contentType is not rebuilt. Does nothing when the anchor's
   * Activity is finishing or the content view has no data binding.
   */
  fun attachWindow(popupWindow: FixedPopupWindow?) {
    val context = config.anchorView?.context
    if(context is Activity && context.isFinishing) return
    popupWindow?.let {
      val binding = DataBindingUtil.getBinding<DirectionPadBinding>(it.contentView) ?: return
      config.bind(binding)
      it.isFocusable = !config.notFocusable
      it.setIsLaidOutInScreen(config.laidOutInScreen)
      it.setAnimationStyle(config.animationStyle)
      it.setOnDismissListener(config.dismissListener)
      if(config.anchorView != null) {
        // showAndUpdate shows the window again and then updates its position; it does not call the
        // show listener.
        config.anchorView!!.post { showAndUpdate(it, this@GuidePopWindow) }
      }
    }
  }

  /**
   * Hides the status and navigation bars and lays the content out behind them; the sticky flag
   * lets bars swiped into view hide again.
   */
  fun applyImmersiveFlags(view: View) {
    view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      or View.SYSTEM_UI_FLAG_FULLSCREEN
      or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
      or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
  }

  /**
   * The setters below only write config; they take effect at the next createWindow or
   * attachWindow.
   */
  fun setAnchorView(anchorView: View?) {
    config.anchorView = anchorView
  }

  fun setDirection(direction: Int) {
    config.direction = direction
  }

  fun setText(text: String?) {
    config.text = text
  }

  fun setTextRotation(textRotation: Int) {
    config.textRotation = textRotation
  }

  fun setContentType(contentType: Int) {
    config.contentType = contentType
  }

  fun setCustomView(customView: View?) {
    config.customView = customView
  }

  fun setOffsetX(offsetX: Int) {
    config.offsetX = offsetX
  }

  fun setOffsetY(offsetY: Int) {
    config.offsetY = offsetY
  }

  fun setAnimationStyle(animationStyle: Int) {
    config.animationStyle = animationStyle
  }

  fun setGravity(gravity: Int) {
    config.gravity = gravity
  }

  fun setAnchorMode(anchorMode: Int) {
    config.anchorMode = anchorMode
  }

  fun setProgress(progress: Float) {
    config.progress = progress
  }

  fun setMargin(margin: Int) {
    config.margin = margin
  }

  fun setNotFocusable(notFocusable: Boolean) {
    config.notFocusable = notFocusable
  }

  fun setTextResId(textResId: Int) {
    config.textResId = textResId
  }

  fun setLaidOutInScreen(laidOutInScreen: Boolean) {
    config.laidOutInScreen = laidOutInScreen
  }

  fun setMaxWidth(maxWidth: Int) {
    config.maxWidth = maxWidth
  }

  fun setDismissListener(onDismissListener: PopupWindow.OnDismissListener?) {
    config.dismissListener = onDismissListener
  }

  fun setShowListener(showListener: ShowListener?) {
    config.showListener = showListener
  }

  fun setIconStyle(iconStyle: Int) {
    config.iconStyle = iconStyle
  }

  fun setTitleStyle(titleStyle: Int) {
    config.titleStyle = titleStyle
  }

  fun setContentStyle(contentStyle: Int) {
    config.contentStyle = contentStyle
  }

  fun setButtonStyle(buttonStyle: Int) {
    config.buttonStyle = buttonStyle
  }
}
