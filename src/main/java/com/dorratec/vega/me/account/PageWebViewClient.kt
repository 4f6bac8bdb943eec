/*
 * Watches the page the fragment asked for and reacts when it finishes. If the page failed, it
 * loads the fragment's fallback URL; otherwise it stops the fragment's timeout timer. The error
 * callbacks only set loadFailed when the failing URL equals fragment.currentUrl, and
 * onPageFinished consumes that flag.
 */
package com.dorratec.vega.me.account

import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class PageWebViewClient(private val fragment: SimpleWebViewFragment) : WebViewClient() {
    /**
     * Set by the error callbacks and cleared just before the fallback URL is loaded, so each
     * failure triggers one switch.
     */
    private var loadFailed = false
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (TextUtils.equals(url, fragment.currentUrl)) {
            // Example: currentUrl reports an error, then finishes with loadFailed true and
            // defaultUrl non-null, so defaultUrl is loaded. The timer is not cancelled on this
            // path.
            if (loadFailed && null != fragment.defaultUrl) {
                loadFailed = false
                view.loadUrl(fragment.defaultUrl!!)
            } else {
                fragment.cancelTimeoutTimer()
            }
        } else if (TextUtils.equals(url, fragment.defaultUrl)) {
            // Once the fallback page has finished, the WebView's back-forward history is cleared
            // of earlier entries such as the failed currentUrl.
            view.clearHistory()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (TextUtils.equals(request.url.toString(), fragment.currentUrl)) {
            loadFailed = true
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
        // Unlike onReceivedError, this compares the WebView's current URL rather than a request
        // URL.
        if (TextUtils.equals(view.url, fragment.currentUrl)) {
            loadFailed = true
        }
    }
}
