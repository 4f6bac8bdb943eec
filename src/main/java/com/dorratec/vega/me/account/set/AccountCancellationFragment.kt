/*
 * Shows the URL passed in the navigation arguments in a full-screen WebView and lets the page talk
 * back through a JavaScript bridge named appAndroid. The page calls nativePage with a type code:
 * submit or confirm starts a logout on the shared AccountSetViewModel, and back pops this
 * fragment. While the ViewModel reports loading, a waiting dialog covers the screen. The WebView
 * is paused and resumed with the fragment, and it is emptied and destroyed when the view goes
 * away, which also restores the normal status bar.
 */
package com.dorratec.vega.me.account.set

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.account.AccountSetViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.widget.JSWebView
import app.databinding.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import ui.WindowHelper

@AndroidEntryPoint
class AccountCancellationFragment : AccountCancellationHiltBaseFragment<WebViewBinding>() {

    companion object {
        /**
         * Page scripts must call nativePage on an object with exactly this name.
         */
        const val JS_BRIDGE_NAME = "appAndroid"

        // nativePage 回调的 type 值
        const val TYPE_SUBMIT = 1
        const val TYPE_CONFIRM = 2
        const val TYPE_BACK = 3
    }

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.fragment_simple_web_view

    private val mBinding get() = binding

    val navArgs: AccountCancellationFragmentArgs by navArgs()
    /**
     * Lazy, so requireActivity runs only on first use in setupWebView, once the fragment is
     * attached.
     */
    val window by lazy {
        val activity = requireActivity()
        WindowHelper(activity.window, activity.findViewById(android.R.id.content))
    }

    // 与父 Fragment 的父级共享 ViewModel
    private val viewModel by viewModels<AccountSetViewModel>(
        ownerProducer = { requireParentFragment().parentFragment as ViewModelStoreOwner }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    /**
     * The WebView is paused and resumed in step with the fragment's own lifecycle.
     */
    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    /**
     * The bridge and client are set before loadUrl so that they apply to the page being loaded.
     */
    private fun setupWebView() {
        window.setFullscreenStatusBar(true)
        val url = navArgs.url
        mBinding.webView.setBackgroundColor(Color.WHITE)
        mBinding.webView.addJsBridge(NativePageBridge())
        // A default WebViewClient makes link navigations load inside this WebView instead of
        // handing them to an outside browser.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.loadUrl(url)
        mBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Tying the observer to viewLifecycleOwner stops dialog updates once the view is
        // destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) WaitingDialog.show(childFragmentManager, "")
            else WaitingDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseWebView()
        window.setFullscreenStatusBar(false)
    }

    fun releaseWebView() {
        // Blanking the page before destroy stops the current content before history is cleared and
        // the view is freed.
        mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mBinding.webView.clearHistory()
        mBinding.webView.destroy()
    }

    inner class NativePageBridge : JSWebView.JsBridge {
        override fun getBridgeName(): String {
            return JS_BRIDGE_NAME
        }

        /**
         * JavaScript calls this on a WebView background thread, not the main thread, so navigation
         * below is posted with runOnUiThread.
         */
        @JavascriptInterface
        @Suppress("unused")
        fun nativePage(type: Int) {
            // If the fragment is already detached, the call is dropped.
            val activity = activity ?: return
            AppLogger.i("注销返回type = $type")
            when (type) {
                TYPE_SUBMIT,
                TYPE_CONFIRM,
                -> {
                    viewModel.performUserLogout(false)
                }

                // A type other than 1, 2 or 3 is only logged and has no effect.
                TYPE_BACK,
                -> {
                    activity.runOnUiThread {
                        // isAdded is checked again because the fragment may be removed between
                        // posting and running.
                        if (isAdded) this@AccountCancellationFragment.findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
