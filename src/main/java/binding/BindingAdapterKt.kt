/*
 * Turns layout XML attributes into direct View calls through data binding adapters, covering
 * colors and tints, compound drawables, spans, list spacing, listeners, visibility, margins,
 * padding, touch area, image loading and blur. Each adapter works only on the view it is given and
 * keeps no state of its own. The status-bar margin adapter is the exception: it stores a view tag
 * so it acts once per view. Several adapters register attach-state, animator, offset or click
 * listeners that live as long as the view. Padding, spacing and touch-area values go through
 * DimensionUtils.dipToPx, while margin and minimum-height values are applied as given.
 */
@file:JvmName("BindingAdapterKt")

package binding

import android.animation.Animator
import android.app.Activity
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.SpannableTextUtils
import com.dorratec.vega.util.ViewUtils
import logging.AppLogger
import model.SpacingItemDecoration
import model.VerticalCenterImageSpan
import ui.getStatusBarHeight

/**
 * 布局xml绑定: color值
 * - ImageView 有 drawable 时着色，否则设置背景色
 * - CardView 设置卡片背景色
 */
@BindingAdapter("color")
fun bindColor(view: View, @ColorInt color: Int) {
    // An ImageView with content is tinted so its drawable keeps its shape; with no drawable there
    // is nothing to tint, so the color becomes its background.
    if (view is ImageView) {
        if (view.drawable != null) {
            ViewUtils.setTint(view, color)
        } else {
            view.setBackgroundColor(color)
        }
    } else if (view is CardView) {
        // CardView draws its own background, so the color goes through its card API instead of
        // replacing that background.
        view.setCardBackgroundColor(color)
    } else {
        view.setBackgroundColor(color)
    }
}

/**
 * 布局xml绑定: drawables
 * 未传入的方向沿用 TextView 当前的 compound drawable
 */
@BindingAdapter(
    value = ["drawableStart", "drawableTop", "drawableEnd", "drawableBottom"],
    requireAll = false
)
fun bindCompoundDrawables(
    view: TextView,
    drawableStart: Drawable? = view.compoundDrawables.getOrNull(0),
    drawableTop: Drawable? = view.compoundDrawables.getOrNull(1),
    drawableEnd: Drawable? = view.compoundDrawables.getOrNull(2),
    drawableBottom: Drawable? = view.compoundDrawables.getOrNull(3)
) {
    // setCompoundDrawables uses each drawable's existing bounds, so every new drawable is first
    // sized to its minimum width and height, or it may not show.
    drawableStart?.setBounds(0, 0, drawableStart.minimumWidth, drawableStart.minimumHeight)
    drawableTop?.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
    drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
    drawableBottom?.setBounds(0, 0, drawableBottom.minimumWidth, drawableBottom.minimumHeight)
    val current = view.compoundDrawables
    // A null argument keeps the drawable already in that slot, so binding only drawableEnd leaves
    // start, top and bottom unchanged.
    view.setCompoundDrawables(
        drawableStart ?: current.getOrNull(0),
        drawableTop ?: current.getOrNull(1),
        drawableEnd ?: current.getOrNull(2),
        drawableBottom ?: current.getOrNull(3)
    )

}

/**
 * 布局xml绑定: icon span
 * 将文本中的 "%icon" 替换为图标
 */
@BindingAdapter(value = ["content", "icon"], requireAll = true)
fun bindTextWithIcon(view: TextView, content: String, icon: Drawable) {
    // Fewer than two parts means the marker is absent, and the text is shown as it is.
    val split: List<String> = content.split("%icon")
    if (split.size < 2) {
        view.text = content
        return
    }
    // The marker characters stay in the text; the span draws the icon over them.
    val builder = SpannableString(content)
    icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
    val vac = VerticalCenterImageSpan(icon, 0)
    // The span covers only the first marker. It starts at the length of the text before it and
    // spans 5 characters, the length of "%icon". For "Pay %icon now", split[0] is "Pay ", so the
    // span covers indices 4 to 9.
    builder.setSpan(
        vac,
        split[0].length,
        split[0].length + 5,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    view.text = builder
}

/**
 * 布局xml绑定: drawableTint
 */
@BindingAdapter("drawableTint")
fun bindDrawableTint(view: TextView, color: Int) {
    // ColorStateList.valueOf gives the same color in every state. TextViewCompat applies the tint
    // on API levels where TextView has no such setter.
    TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
}

/**
 * 布局xml绑定: gradient of text
 */
@BindingAdapter(value = ["textStartColor", "textEndColor"], requireAll = true)
fun bindTextGradient(view: TextView, startColor: Int, endColor: Int) {
    // 通过paint设置Shader，并刷新视图
    val width = view.paint.measureText(view.text.toString())
    // The gradient runs diagonally from the origin to (text width, text size). CLAMP keeps the end
    // colors past those bounds. The width is measured from the text present at bind time.
    val height = view.paint.textSize
    val shader = LinearGradient(
        0f, // 起始X
        0f, // 起始Y
        width, // 结束X
        height, // 结束Y
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    view.paint.shader = shader
    // 刷新视图
    view.invalidate()
}

/**
 * 布局xml绑定: [SpacingItemDecoration]
 */
@BindingAdapter(value = ["horizontalSpacing", "verticalSpacing"])
fun bindRecyclerSpacing(view: RecyclerView, horizontalSpacing: Int, verticalSpacing: Int) {
    // Both spacings pass through DimensionUtils.dipToPx before they reach the decoration.
    view.addItemDecoration(
        SpacingItemDecoration(
            DimensionUtils.dipToPx(view.context, horizontalSpacing),
            DimensionUtils.dipToPx(view.context, verticalSpacing)
        )
    )
}

/**
 * 布局xml绑定: [SpacingItemDecoration]
 */
@BindingAdapter(
    value = ["itemSpacing", "headerSpacing", "footerSpacing"],
    requireAll = false
)
fun bindRecyclerItemSpacing(
    view: RecyclerView,
    itemSpacing: Int,
    headerSpacing: Int,
    footerSpacing: Int
) {
    // With requireAll false, an attribute left out arrives as 0 and is converted like the others.
    view.addItemDecoration(
        SpacingItemDecoration(
            DimensionUtils.dipToPx(view.context, itemSpacing),
            DimensionUtils.dipToPx(view.context, headerSpacing),
            DimensionUtils.dipToPx(view.context, footerSpacing)
        )
    )
}

//<editor-fold desc="ToolBar-AppBarLayout">
/**
 * 布局xml绑定：AppBarLayout 偏移监听
 * @sample app:offsetListener="@{listener}"
 */
@BindingAdapter("offsetListener")
fun bindOffsetListener(layout: AppBarLayout, listener: (AppBarLayout, Int) -> Unit) {
    // The lambda forwards the layout and its vertical offset unchanged to the bound listener.
    layout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
        listener.invoke(
            appBarLayout,
            verticalOffset
        )
    }
}
//</editor-fold>

/**
 * 绑定Lottie动画各阶段的回调
 *  * @param view 要绑定的Lottie动画视图
 *  * @param onAnimationStart 动画开始时的回调
 *  * @param onAnimationEnd 动画结束时的回调
 *  * @param onAnimationCancel 动画取消时的回调
 *  * @param onAnimationRepeat 动画重复时的回调
 */
@BindingAdapter(requireAll = false, value = ["android:onAnimationStart", "android:onAnimationEnd", "android:onAnimationCancel", "android:onAnimationRepeat"])
fun bindAnimationListeners(
    view: LottieAnimationView,
    onAnimationStart: ToggleListenerHolder?,
    onAnimationEnd: ToggleListenerHolder?,
    onAnimationCancel: ToggleListenerHolder?,
    onAnimationRepeat: ToggleListenerHolder?,
) {
    // Any callback left unbound is null, and that animator event is ignored.
    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            if (onAnimationStart != null) {
                onAnimationStart.onAnimation(animation)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            if (onAnimationEnd != null) {
                onAnimationEnd.onAnimation(animation)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            if (onAnimationCancel != null) {
                onAnimationCancel.onAnimation(animation)
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
            if (onAnimationRepeat != null) {
                onAnimationRepeat.onAnimation(animation)
            }
        }
    }
    view.addAnimatorListener(animatorListener)
    // 视图从窗口中分离时通知动画视图
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            // Cancelling on detach stops the animation from running while the view is off screen.
            // The attach callback does nothing.
            view.cancelAnimation()
        }
    }
    view.addOnAttachStateChangeListener(listener)
}

/**
 * 绑定 click 代码逻辑
 */
fun bindClickAction(view: View, action: (View) -> Unit) {
    // The action runs inside ActionListener's onViewClick, so whatever handling ActionListener
    // applies before onViewClick also applies here.
    view.setOnClickListener(object : ActionListener(0) {
        override fun onViewClick(view: View) {
            action.invoke(view)
        }
    })
}

/** bindClickAction(view, action) in the receiver form that dialogs call. */
@JvmName("bindClickActionOn")
fun View.bindClickAction(action: (View) -> Unit) = bindClickAction(this, action)

/**
 * 布局xml绑定: 防快速click，click 代码逻辑
 */
@BindingAdapter(requireAll = false, value = ["setOnPreventFastClickListener"])
fun bindPreventFastClick(view: View, listener: ActionListener) {
    // setOnClickListener holds a single listener, so this replaces any click listener set earlier.
    view.setOnClickListener(listener)
}

/**
 * 布局xml绑定: 点击振动
 */
@BindingAdapter(requireAll = false, value = ["onVibrateClick"])
fun bindVibrateClick(view: View, listener: HapticClickListener) {
    // As with the fast-click binding, this replaces the view's current click listener.
    view.setOnClickListener(listener)
}

/**
 * 布局xml绑定: click span
 */
@BindingAdapter(
    value = ["spannableText", "hlText", "hlColor", "clickOnHlText"]
)
fun bindHighlightClick(
    textView: TextView,
    spannableText: String?,
    hlText: String,
    hlColor: Int,
    onClickListener: View.OnClickListener
) {
    // A null text leaves the TextView untouched.
    if (spannableText == null) {
        return
    }

    // Only the first match is made clickable. For "Agree to Terms" with hlText "Terms", start is 9
    // and end is 14.
    val startIndex = spannableText.indexOf(hlText)
    val endIndex = startIndex + hlText.length

    if (startIndex != -1 && endIndex <= spannableText.length) {
        val builder = SpannableString(spannableText)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickListener.onClick(widget)
                }

                /**
                 * 使该 ClickableSpan 对应的文字 no underline
                 */
                override fun updateDrawState(ds: TextPaint) {
                    // The highlight color and the lack of underline are set on the paint each time
                    // the span is drawn.
                    ds.color = hlColor
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
        // 禁止高亮
        textView.highlightColor = Color.TRANSPARENT
    } else {
        // When hlText is not found, the text is shown with no span and no movement method set.
        textView.text = spannableText
    }
}

//<editor-fold desc="Useal bindings">
/**
 * 布局xml绑定: 关键词high light
 */
@BindingAdapter(requireAll = false, value = ["totalText", "keyword", "lightColor"])
fun bindHighlightText(view: TextView, totalText: String, keyword: String, lightColor: Int) {
    // A keyword that is empty or only whitespace shows the full text with no highlight.
    if (keyword.isNotBlank()) {
        view.text = SpannableTextUtils.highlightKeyword(lightColor, totalText, keyword)
    } else {
        view.text = totalText
    }
}

@BindingAdapter("backgroundColor")
fun bindBackgroundColor(view: View, @ColorInt color: Int) {
    view.setBackgroundColor(color)
}

/**
 * 绑定文本视图，文本不同时才更新视图。
 *  * @param view 需要绑定的文本视图。
 *  * @param text 新的文本。
 */
@BindingAdapter("changeText")
fun bindChangeText(view: TextView, text: String) {
    // Comparing first skips setText when nothing changed, so text watchers and layout do not fire
    // needlessly.
    if (view.text.toString() != text) {
        view.text = text
    }
}

@BindingAdapter("colorTint")
fun bindColorTint(view: View, color: Int) {
    // The view must already have a background; the tint changes that drawable, not the view's tint
    // list.
    view.background.setTint(color)
}

@BindingAdapter("flow_horizontalStyle")
fun bindFlowHorizontalStyle(flow: Flow, flowWrapMode: Int) {
    flow.setHorizontalStyle(flowWrapMode)
}

@BindingAdapter("isGone")
fun bindGone(v: View, isGone: Boolean) {
    // false shows the view and true removes it from layout; isInvisible instead keeps its space.
    v.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isInvisible")
fun bindInvisible(v: View, isInvisible: Boolean) {
    v.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun bindVisible(v: View, isVisible: Boolean) {
    v.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("layout_marginBottom")
fun bindMarginBottom(view: View, margin: Int) {
    // All margin adapters need MarginLayoutParams, or the cast throws. Assigning layoutParams back
    // makes the view lay out again. The value is used as given, with no dp conversion.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = margin
    view.layoutParams = layoutParams
}

@BindingAdapter("layout_marginEnd")
fun bindMarginEnd(view: View, margin: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginEnd = margin
    view.layoutParams = layoutParams
}

@BindingAdapter("layout_marginHorizontal")
fun bindMarginHorizontal(view: View, margin: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Sets start and end, which follow layout direction, not left and right.
    layoutParams.setMarginStart(margin)
    layoutParams.marginEnd = margin
    view.layoutParams = layoutParams
}

@BindingAdapter("layout_marginStart")
fun bindMarginStart(view: View, margin: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = margin
    view.layoutParams = layoutParams
}

@BindingAdapter("layout_marginTop")
fun bindMarginTop(view: View, margin: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = margin
    view.layoutParams = layoutParams
}

@BindingAdapter("layout_marginVertical")
fun bindMarginVertical(view: View, margin: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Sets top and bottom to the same value.
    layoutParams.topMargin = margin
    layoutParams.bottomMargin = margin
    view.layoutParams = layoutParams
}

@BindingAdapter("bindMinimumHeight")
fun bindMinimumHeight(view: View, minHeight: Int) {
    // The value is applied as given, with no dp conversion.
    view.minimumHeight = minHeight
}

/**
 * 以dp为单位设置padding，未传入的方向保持原值
 * <View
 * app:paddingLeft="@{10}"/>
 */
@BindingAdapter(value = ["paddingLeft", "paddingTop", "paddingRight", "paddingBottom"], requireAll = false)
fun bindPadding(
    view: View,
    left: Int?,
    top: Int?,
    right: Int?,
    bottom: Int?
) {
    // A null side keeps the view's current padding. The other sides are converted with
    // DimensionUtils.dipToPx before they are applied.
    view.setPadding(
        left?.let { DimensionUtils.dipToPx(view, it) } ?: view.paddingLeft,
        top?.let { DimensionUtils.dipToPx(view, it) } ?: view.paddingTop,
        right?.let { DimensionUtils.dipToPx(view, it) } ?: view.paddingRight,
        bottom?.let { DimensionUtils.dipToPx(view, it) } ?: view.paddingBottom
    )
}

/**
 * 布局xml绑定：清除掉item的动画
 * @param view 目标RecyclerView
 * @param closeAnimation 是否关闭动画，只在为true时才关闭
 */
@BindingAdapter("clearAnimation")
fun bindClearAnimation(
    view: RecyclerView,
    closeAnimation: Boolean
) {
    // false does nothing, so it does not restore animations that were cleared earlier.
    if (closeAnimation) {
        ViewUtils.clearItemAnimation(view)
    }
}
/**
 * Imageview设置透明度
 * @param view Imageview
 * @param alpha 透明度
 */
@BindingAdapter(
    value = ["imageAlpha"],
    requireAll = true,
)
fun bindImageAlpha(
    view: ImageView,
    alpha: Float
) {
    // Maps a 0 to 1 fraction onto 0 to 255 and truncates the result, so 0.5 gives 127.
    view.imageAlpha = (255 * alpha).toInt()
}

/**
 * 扩大view的touch area
 * @param area: 扩展的范围
 */
@BindingAdapter("expandTouchArea")
fun bindExpandTouchArea(
    view: View,
    area: Int
) {
    // 延时后再获取hit rect
    view.postDelayed({
        // The delay lets layout finish first, since before that the hit rect is empty. getHitRect
        // returns parent coordinates, which is what a TouchDelegate on the parent expects.
        val rect = Rect()
        view.getHitRect(rect)
        val expandPixels = DimensionUtils.dipToPx(view, area)
        // Each side grows by the converted amount. A 40x40 hit rect at (100,100) grown by 10
        // becomes 90,90 to 150,150.
        rect.left -= expandPixels
        rect.top -= expandPixels
        rect.right += expandPixels
        rect.bottom += expandPixels
        val delegate = TouchDelegate(rect, view)
        // A parent holds one TouchDelegate, so the last view bound in the same parent wins.
        if (view.parent is ViewGroup) {
            (view.parent as ViewGroup).touchDelegate = delegate
        }
    }, 100)
}

//</editor-fold>

@BindingAdapter("loadUrl")
fun bindLoadUrl(avatarImageView: ImageView, avatarUrl: String) {
    // Coil's shared loader runs the request asynchronously and puts the image into the ImageView
    // when it loads.
    val imageLoader = Coil.imageLoader(avatarImageView.context)
    val builder = ImageRequest.Builder(avatarImageView.context)
    builder.data(avatarUrl)
    builder.target(avatarImageView)
    val request = builder.build()
    imageLoader.enqueue(request)
}

/**
 * 布局xml绑定: margin top status bar height
 * - app:marginFrom="@{0}":基于status bar高度作为偏移量设置marginTop，通过tag保证只设置一次
 */
@BindingAdapter("marginFrom")
fun bindStatusBarTopMargin(view: View, marginFrom: Int = 0) {
    // Only marginFrom 0 acts. The tag makes later rebinds skip, so the status bar height is added
    // only once.
    if (marginFrom == 0 && view.getTag(AppResources.ViewIds.marginFromTag) != true) {
        // A null context leaves both the tag and the margin unset, so a later bind can try again.
        view.context?.let {
            // A plain Activity gives the height directly. For a wrapper, its base context gives
            // the height when it is an Activity, else 0 is added. Any other context adds 0.
            val st = when (it) {
                is Activity -> it.getStatusBarHeight()
                is ContextWrapper -> (it.baseContext as? Activity)?.getStatusBarHeight() ?: 0
                else -> 0
            }
            // The tag is set before the margin changes, marking the view as handled.
            view.setTag(AppResources.ViewIds.marginFromTag, true)
            view.layoutParams.let { lp ->
                lp as ViewGroup.MarginLayoutParams
                // Logs the current top margin and the height about to be added.
                AppLogger.writer.write("topMargin=${(view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0}  st=$st")
                // The height is added to the existing margin: a topMargin of 8 with st of 24 gives
                // 32.
                lp.topMargin = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + st
                view.layoutParams = lp
            }
        }
    }
}

/**
 * 布局xml绑定: Drawable
 * AnimationDrawable 随视图附加/分离窗口自动开始/停止
 */
@BindingAdapter("drawable")
fun bindDrawable(view: ImageView, drawable: Drawable) {
    // Any drawable is set; only AnimationDrawable gets start and stop handling.
    view.setImageDrawable(drawable)
    if (drawable is AnimationDrawable) {
        // A detached view has nothing on screen, so starting waits for the attach callback below.
        if (!view.isAttachedToWindow) {
            // wait to start
        } else {
            drawable.start()
        }
        // Each bind adds another listener, which follows this drawable across later attach and
        // detach events.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                drawable.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Stopping and selecting frame 0 means the animation starts again from its first
                // frame on the next attach.
                drawable.stop()
                drawable.selectDrawable(0)
            }

        })
    }
}

/**
 * 绑定模糊效果到图像视图
 *  * @param view 要应用模糊效果的图像视图
 *  * @param blur 模糊的半径
 *  * @param edgeTreatment 模糊边缘的处理方式，默认为CLAMP
 */
@BindingAdapter(value = ["blur", "edgeTreatment"], requireAll = false)
fun bindBlurEffectWithMode(
    view: ImageView,
    blur: Float,
    edgeTreatment: Shader.TileMode? = Shader.TileMode.CLAMP
) {
    // 设置模糊前景颜色
    view.foreground = ColorDrawable(view.context.getColor(AppResources.ColorRes.blurForeground))
    // 如果Android版本不低于S，创建并设置RenderEffect
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The same radius is used on both axes. A null edgeTreatment falls back to CLAMP.
        // RenderEffect needs API 31 (S), so older devices get only the foreground color set above.
        val renderEffect =
            RenderEffect.createBlurEffect(blur, blur, edgeTreatment ?: Shader.TileMode.CLAMP)
        view.setRenderEffect(renderEffect)
    }
}
