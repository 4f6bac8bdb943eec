/*
 * Dialog fragment that shows a URL in a WebView, with an optional fallback URL and timeout, or
 * shows a PDF through a bundled asset page. onViewCreated first reads the arguments into fields,
 * then configures the WebView and loads the page. PageWebViewClient reads currentUrl and
 * defaultUrl and calls cancelTimeoutTimer when the page finishes. The timer runs only when
 * defaultUrl is non-empty and timeoutMillis is positive; when it expires on an unfinished
 * currentUrl, defaultUrl is loaded.
 */
package com.dorratec.vega.me.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseDialogFragment
import app.databinding.WebViewBinding
import timber.log.Timber

class SimpleWebViewFragment : BaseDialogFragment<WebViewBinding>() {
    private var title: String? = null

    /**
     * Fallback URL, also read by PageWebViewClient; newInstance stores an empty string when no
     * fallback is given.
     */
    internal var defaultUrl: String? = null

    internal var currentUrl: String? = null

    private var pdfView: Boolean = false

    /**
     * Zero when ARG_TIMEOUT is absent, as in newPdfInstance, because getLong then returns 0; zero
     * disables the timer.
     */
    private var timeoutMillis: Long = 0L

    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_simple_web_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupWebView, which uses title, pdfView, currentUrl and defaultUrl.
        readArguments()
        setupWebView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the WebView is destroyed so that onFinish cannot act on it afterwards.
        cancelTimeoutTimer()
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    private fun createWebViewClient(): WebViewClient {
        return PageWebViewClient(this)
    }

    private fun readArguments() {
        arguments?.let { arg ->
            title   = arg.getString(ARG_TITLE)
            timeoutMillis = arg.getLong(ARG_TIMEOUT)
            currentUrl    = arg.getString(ARG_URL)
            defaultUrl    = arg.getString(ARG_DEFAULT_URL)
            pdfView = arg.getBoolean(ARG_PDF_VIEW)
            Timber.d("加载url地址${currentUrl}")
            Timber.d("加载url默认地址${defaultUrl}")
        }
        // Without a connection, fall back to the default url
        if (!NetworkUtils.isConnected(requireContext())&&!TextUtils.isEmpty(defaultUrl)){
            currentUrl = defaultUrl ?: ""
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.toolbar.apply {
            setTitle(this@SimpleWebViewFragment.title)
            setNavigationOnClickListener { dismiss() }
        }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // File access is enabled only in PDF mode, which loads an asset page from a file URL.
            settings.allowFileAccess = pdfView
            settings.allowFileAccessFromFileURLs = pdfView
            settings.setAllowUniversalAccessFromFileURLs(pdfView)
            webViewClient = createWebViewClient()
            Timber.d("url = $currentUrl")
            if(pdfView) {
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                // The target URL is passed to the asset viewer page as its query string.
                loadUrl("file:///android_asset/pdfview/index.html?" + currentUrl)
            } else {
                // Both factories store a non-null url, so the non-null assertion holds for
                // fragments built through them.
                loadUrl(currentUrl!!)
            }

            // An empty defaultUrl means there is no fallback, so no timer is started.
            if (!TextUtils.isEmpty(defaultUrl)) startTimeoutTimer()
        }
    }

    fun startTimeoutTimer() {
        if (timeoutMillis <= 0) return
        // Ticks every second, but only onFinish does work; with the default 3000 ms it fires after
        // about three seconds.
        timer = object : CountDownTimer(timeoutMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // The fallback is loaded only if the WebView is still on currentUrl and has not
                // reached 100 percent progress.
                if (binding.webView.url == currentUrl && binding.webView.progress != 100/*页面加载完毕*/) {
                    binding.webView.stopLoading()
                    binding.webView.loadUrl(defaultUrl!!)
                }
            }
        }.apply { start() }
    }

    fun cancelTimeoutTimer() {
        timer?.let { it.cancel() }
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_DEFAULT_URL = "default_url"
        const val ARG_TITLE = "title"
        const val ARG_TIMEOUT = "timeout"
        const val ARG_PDF_VIEW = "pdf_view"

        @JvmStatic
        fun newInstance(
                title: String,
                timeout: Long = 3000L,
                url: String,
                defaultUrl: String = ""
        ): SimpleWebViewFragment {
            return SimpleWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putLong(ARG_TIMEOUT, timeout)
                    putString(ARG_URL, url)
                    putString(ARG_DEFAULT_URL, defaultUrl)
                }
            }
        }

        @JvmStatic
        fun newPdfInstance(
                title: String,
                url: String,
        ): SimpleWebViewFragment {
            return SimpleWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_URL, url)
                    putBoolean(ARG_PDF_VIEW, true)
                }
            }
        }
    }
}
