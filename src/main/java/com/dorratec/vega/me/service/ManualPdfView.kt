package com.dorratec.vega.me.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/**
 * The manual screen's content: each page of a PDF file rendered by the platform's PdfRenderer,
 * one image a page, in a vertical scroll.
 */
class ManualPdfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var renderer: PdfRenderer? = null

    init {
        addView(pages)
    }

    fun show(file: File) {
        release()
        val pdf = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        renderer = pdf
        val width = resources.displayMetrics.widthPixels
        repeat(pdf.pageCount) { index ->
            pdf.openPage(index).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                pages.addView(ImageView(context).apply { setImageBitmap(bitmap) })
            }
        }
    }

    /** Closes the open document and drops its pages. */
    fun release() {
        renderer?.close()
        renderer = null
        pages.removeAllViews()
    }
}
