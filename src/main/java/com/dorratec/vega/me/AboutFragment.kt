/*
 * Shows the About screen: toolbar back navigation, an update check, a store link, web dialogs for
 * the agreement and privacy texts, and a link shown only for one system language. Tapping the
 * version row disables it and asks UpdateViewModel to check. The row is re-enabled when either
 * versionInfo or errorState emits, so each check ends with one of those. Observers are registered
 * in onViewCreated after initViews and tied to the view lifecycle. Click handlers live in the
 * companion and get the fragment passed in explicitly.
 */
package com.dorratec.vega.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import binding.bindClickAction
import binding.showToastResourceFromFragment
import com.dorratec.common.util.LocaleUtil as LocaleUtils
import com.dorratec.sdk.device.LinkClient
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.account.SimpleWebViewFragment
import com.dorratec.vega.privacy.PrivacyLinks
import com.dorratec.vega.update.UpdateDialogFragment
import com.dorratec.vega.update.UpdateViewModel
import com.dorratec.vega.update.VersionInfo
import app.databinding.AboutBinding
import binding.FragmentUtils as DialogUtils
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : AboutFragmentHiltBase<AboutBinding>() {

    @Inject
    lateinit var client: LinkClient
    /**
     * The viewModels delegate scopes the view model to this fragment, so a check in progress
     * survives configuration changes and its results reach the new view's observers.
     */
    val viewModel by viewModels<UpdateViewModel>()

    override fun getLayoutId(): Int = AppResources.LayoutIds.fragment_about

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tying observers to viewLifecycleOwner stops delivery once the view is destroyed, so
        // handlers only touch binding while it exists.
        viewModel.versionInfo.observe(viewLifecycleOwner) { handleVersionInfo(this, it) }
        viewModel.errorState.observe(viewLifecycleOwner) { handleCheckResult(this, it) }
    }

    fun initViews() = binding.apply {
        toolbar.setNavigationOnClickListener { navigateUp(this@AboutFragment, it) }
        setAgreementChecked(false)
        setVersionString("v1.1.7(75)")
        versionCheckLayout.setOnClickListener { checkUpdate(this@AboutFragment, it) }
        evaluateText.setOnClickListener { openMarket() }
        agreementText.setOnClickListener { openPrivacyPolicy(this@AboutFragment, it, this) }
        privacyText.setOnClickListener { openUserAgreement(this@AboutFragment, it, this) }
        copyrightText.setOnClickListener { }
        // The system language is compared with "zh_cn". In any other case tvIcp keeps its layout
        // visibility and gets no click action.
        val locale = LocaleUtils.systemLanguage() == "zh_CN".lowercase()
        if (locale) {
            tvIcp.isVisible = true
            tvIcp.bindClickAction {
                val title = getString(AppResources.Strings.icp_title)
                val url = getString(AppResources.Strings.icp_url)
                DialogUtils.show(SimpleWebViewFragment.newInstance(title, url = url), childFragmentManager)
            }
        }
    }

    /**
     * Returns quietly if the fragment has no context. resolveActivity makes a device with no
     * handler for the market URI do nothing instead of failing in startActivity.
     */
    fun openMarket() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(MARKET_URL)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val pm = context?.packageManager ?: return
        if (intent.resolveActivity(pm) != null) {
            startActivity(intent, null)
        }
    }

    companion object {
        const val MARKET_URL = "market://details?id=com.dorratec.cama"

        private fun handleVersionInfo(fragment: AboutFragment, info: VersionInfo) {
            fragment.binding.versionCheckLayout.isEnabled = true
            // An empty url means no update is offered: only a toast is shown and no dialog opens.
            if (info.url.isEmpty()) {
                showToastResourceFromFragment(fragment, AppResources.Strings.already_latest_version)
                return
            }
            // The dialog goes on childFragmentManager with a null tag.
            UpdateDialogFragment.newInstance(info, false)
                .show(fragment.childFragmentManager, null)
        }

        /**
         * Only re-enables the version row; no message is shown here.
         */
        private fun handleCheckResult(fragment: AboutFragment, success: Boolean) {
            fragment.binding.versionCheckLayout.isEnabled = true
        }

        /**
         * The dialog title is taken from the label's current text, so it follows whatever that
         * text view displays, including localized text.
         */
        private fun openPrivacyPolicy(fragment: AboutFragment, view: View, binding: AboutBinding) = with(fragment) {
            val title = binding.agreementText.text.toString()
            val webViewFragment = SimpleWebViewFragment.newInstance(title, url = PrivacyLinks.getUserAgreementUrl())
            webViewFragment.show(childFragmentManager, "")
        }

        /**
         * This mirrors openPrivacyPolicy but takes its title from privacyText.
         */
        private fun openUserAgreement(fragment: AboutFragment, view: View, binding: AboutBinding) = with(fragment) {
            val title = binding.privacyText.text.toString()
            val webViewFragment = SimpleWebViewFragment.newInstance(title, url = PrivacyLinks.getPrivacyPolicyUrl())
            webViewFragment.show(childFragmentManager, "")
        }

        private fun navigateUp(fragment: AboutFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        /**
         * view is the version row, because only its listener calls this. Disabling it blocks
         * repeat checks until handleVersionInfo or handleCheckResult turns it back on.
         */
        private fun checkUpdate(fragment: AboutFragment, view: View) {
            fragment.viewModel.checkUpdate(false)
            view.isEnabled = false
        }
    }
}
