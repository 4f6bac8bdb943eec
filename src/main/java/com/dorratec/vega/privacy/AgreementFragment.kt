/*
 * Shows an agreement web page in a dialog and records acceptance on the activity-scoped
 * SplashViewModel. initViews reads the title, the main URL and an optional fallback URL, loads the
 * main URL and starts timers. One timer keeps the agree button disabled for five seconds. The
 * other, armed only when a fallback exists, switches to the fallback if the main page is still
 * loading after three seconds. AgreementWebViewClient reads the fragment's url, defaultUrl and
 * timeoutJob. It cancels the timer when the main page finishes, or loads the fallback after an
 * error on it.
 */
package com.dorratec.vega.privacy

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.SplashViewModel
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.widget.ScrollWebView
import app.databinding.AgreementBinding
import injection.FragmentInjector
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import kotlin.math.abs

class AgreementFragment : BaseDialogFragment<AgreementBinding>() {

    private val viewModel: SplashViewModel by activityViewModels()
    private var timeoutJob: Job? = null
    private var title: String? = null
    private var url: String = ""
    private var defaultUrl: String? = ""

    private class AgreementWebViewClient(private val fragment: AgreementFragment) : WebViewClient() {

        /**
         * Set when the main URL's request fails or hits an SSL error. The next onPageFinished for
         * that URL consumes it.
         */
        private var pendingError = false

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (TextUtils.equals(url, fragment.url)) {
                // The fallback is loaded here rather than in the error callback. Returning leaves
                // timeoutJob running.
                if (pendingError && fragment.defaultUrl != null) {
                    pendingError = false
                    view.loadUrl(fragment.defaultUrl!!)
                    return
                }
                fragment.timeoutJob?.cancel()
            } else if (TextUtils.equals(url, fragment.defaultUrl)) {
                // Clearing history once the fallback is shown makes back dismiss the dialog
                // instead of returning to the failed main page.
                view.clearHistory()
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only the main document's own request counts, so failures of other resources on the
            // page are ignored.
            if (TextUtils.equals(request.url.toString(), fragment.url)) {
                pendingError = true
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // The base implementation cancels the load. The error is marked only while the view is
            // on the main URL.
            super.onReceivedSslError(view, handler, error)
            if (TextUtils.equals(view.url, fragment.url)) {
                pendingError = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    override fun shouldShowActionBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.fragmentAgreement
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.agreement = ClickProxy()
        initViews()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        val bundle = requireArguments()
        url = bundle.getString(KEY_URL)!!
        defaultUrl = bundle.getString(KEY_DEFAULT_URL)
        title = bundle.getString(KEY_TITLE)
        AppLogger.logWriter.log("协议url地址$url")
        AppLogger.logWriter.log("协议url默认地址$defaultUrl")
        // When offline with a fallback available, the fallback is loaded directly and is then
        // treated as the main URL by the client and the timer.
        if (!NetworkUtils.isNetworkAvailable(requireContext()) && !TextUtils.isEmpty(defaultUrl)) {
            url = defaultUrl!!
        }
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { v -> onBackClick(v) }
        startButtonCountDown()
        val scrollWebView = binding.webAgree
        val settings = scrollWebView.settings
        settings.setJavaScriptEnabled(true)
        scrollWebView.setWebViewClient(createWebViewClient())
        scrollWebView.loadUrl(url)
        scrollWebView.setOnCustomScrollChangeListener(object : ScrollWebView.OnCustomScrollChangeListener {
            override fun onCustomScrollChange(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                val contentHeight = binding.webAgree.contentHeight.toFloat() * binding.webAgree.scale
                val measuredHeight = binding.webAgree.height.toFloat() + binding.webAgree.scrollY
                // The button is enabled once the viewport bottom is within 100 of the scaled
                // content end. For example, content 2000 × scale 1.5 = 3000 and height 1200 +
                // scrollY 1750 = 2950 leave a gap of 50, so the button is enabled.
                if (abs(contentHeight - measuredHeight) < 100) {
                    binding.agreeButton.isEnabled = true
                }
            }
        })
        if (!TextUtils.isEmpty(defaultUrl)) {
            startTimeoutTask()
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return AgreementWebViewClient(this)
    }

    private fun onBackClick(v: View) {
        if (binding.webAgree.canGoBack()) {
            binding.webAgree.goBack()
        } else {
            dismiss()
        }
    }

    private fun startTimeoutTask() {
        timeoutJob = lifecycleScope.launch {
            delay(3000L)
            if (TextUtils.equals(binding.webAgree.url, url)) {
                // If the view is still on the main URL after 3 s with progress below 100, the page
                // is replaced by the fallback.
                if (binding.webAgree.progress != 100) {
                    binding.webAgree.stopLoading()
                    binding.webAgree.loadUrl(defaultUrl!!)
                }
            }
        }
    }

    fun startButtonCountDown() {
        lifecycleScope.launch {
            // Scrolling to the bottom can enable the button earlier, and this coroutine enables it
            // after 5 s regardless of scrolling.
            binding.agreeButton.isEnabled = false
            delay(5000L)
            binding.agreeButton.isEnabled = true
        }
    }

    @JvmName("getSplashViewModel")
    private fun getViewModel(): SplashViewModel {
        return viewModel
    }

    inner class ClickProxy {

        fun exit() {
            requireActivity().finish()
        }

        fun agree() {
            // Which SplashViewModel flag is set depends only on whether the title equals the
            // privacy title string.
            if (title == getString(AppResources.StringIds.privacyTitle)) {
                getViewModel().setPrivacyAccepted(true)
            } else {
                getViewModel().setMainReady(true)
            }
            // Dismissal waits 100 ms on the view lifecycle scope, so it is dropped if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100L)
                this@AgreementFragment.dismiss()
            }
        }
    }

    companion object {

        const val KEY_TITLE = "title"
        const val KEY_URL = "url"
        const val KEY_DEFAULT_URL = "default_url"
        @JvmStatic
        fun newInstance(title: String, url: String, defaultUrl: String): AgreementFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_URL, url)
            bundle.putString(KEY_DEFAULT_URL, defaultUrl)
            val fragment = AgreementFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
