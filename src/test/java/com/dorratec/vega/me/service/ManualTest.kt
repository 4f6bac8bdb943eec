package com.dorratec.vega.me.service

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Me's help row opens the user manual, which loads the PDF of the app's language and hands its
 * file to the PDF view. Robolectric can't run the platform's PdfRenderer on SDK 35 (its PdfProcessor
 * detaches the descriptor through libcore's FileDescriptor.getOwnerId$, absent on the JVM), so the
 * test checks up to that file, with the renderer standing in as an empty document.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ManualTest.EmptyPdfRenderer::class])
class ManualTest {

    /** Stands in for android.graphics.pdf.PdfRenderer under Robolectric: closes the file, has no pages. */
    @Implements(PdfRenderer::class)
    class EmptyPdfRenderer {
        @Implementation
        fun __constructor__(input: ParcelFileDescriptor) = input.close()

        @Implementation
        fun getPageCount() = 0

        @Implementation
        fun close() = Unit
    }

    @After
    fun followTheSystemAgain() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun helpRowLoadsTheManualOfTheAppLanguage() {
        val screens = AppScreens()
        val me = screens.open(R.id.profileFragment) as MeFragment
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh-Hant"))
        screens.click(me.binding.tvMeCustomerService)
        val manual = screens.top() as ManualFragment
        val file = ViewModelProvider(manual)[ManualViewModel::class.java].manualHelper.value!!
        assertEquals("user_manual_hant.pdf", file.name)
        val asset = manual.requireContext().assets.open("manual/user_manual_hant.pdf").use { it.readBytes() }
        assertArrayEquals(asset, file.readBytes())
    }
}
