/*
 * Shows a short, centered toast with a custom white-text view. It first cancels any earlier toast
 * held in currentToast, so only the latest message stays visible.
 */
package com.dorratec.vega.util

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.dorratec.common.util.DensityUtils
import com.dorratec.vega.R

var currentToast: Toast? = null

fun showToast(message: String?) {
	if (currentToast != null) {
		currentToast?.cancel()
		currentToast = null
	}

	val context = app.core.AppContextHolder.getInstance().getContext()
	val textView = TextView(context)
	textView.text = message
	// Dividing by fontScale cancels the user's font scaling, so the text stays at its
	// default-scale 14 sp size.
	textView.textSize = 14 / context.resources.configuration.fontScale
	textView.setTextColor(Color.WHITE)
	textView.gravity = Gravity.CENTER
	textView.maxWidth = DensityUtils.dpToPx(276f)
	textView.setBackgroundResource(R.drawable.qinqin20_bg)
	currentToast = Toast(context)
	currentToast?.view = textView
	currentToast?.duration = Toast.LENGTH_SHORT
	currentToast?.setGravity(Gravity.CENTER, 0, 0)
	currentToast?.show()
}
