/*
 * Shows a consent screen whose tip text links to a user agreement and a privacy policy, and which
 * lists permission tips in a RecyclerView. The agree button stays disabled until the content is
 * scrolled to its end or five seconds pass. After that, the button handler and the shared view
 * model's flows drive the flow: agreeing marks the guide as shown, and the observers then open
 * whichever agreement or policy dialog their flags call for. When isAllAgree is true, the fragment
 * accepts privacy, starts a device sync and navigates onward. A non-null text resource instead
 * shows a confirm dialog that closes the app.
 */
package com.dorratec.vega.privacy

import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.dorratec.vega.R
import com.dorratec.vega.SplashViewModel
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.FeatureFlags
import com.dorratec.vega.util.SpannableTextUtils
import com.dorratec.vega.util.dipToPx
import app.databinding.PrivacyPermissionBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.AppLogger

class AgreePermissionFragment : BaseFragment<PrivacyPermissionBinding>() {

    /**
     * Scoped to the activity, so the same SplashViewModel instance is shared with other fragments
     * of that activity.
     */
    val splashViewModel: SplashViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.privacy_permission

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = binding
        viewBinding.setHandler(ButtonHandler())

        // 初始化用户协议和隐私政策内容
        val userAgreementTip = getString(R.string.agreement_tip)
        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.privacy_policy)
        val color = requireContext().getColor(R.color.link_color)

        var spannableTip: SpannableString? = null
        spannableTip = SpannableTextUtils.addClickableSpans(
            spannableTip,
            userAgreementTip,
            userAgreement,
            color,
            true,
            2
        ) { openUserAgreement() }
        // The first call's result is passed into this one, so both clickable links end up in a
        // single SpannableString built over the same tip text.
        spannableTip = SpannableTextUtils.addClickableSpans(
            spannableTip,
            userAgreementTip,
            privacyPolicy,
            color,
            true,
            2
        ) { openPrivacyPolicy() }

        // LinkMovementMethod is what lets the clickable spans react to taps.
        binding.tvPermissionTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPermissionTip.text = spannableTip

        // 权限列表
        val permissionTipList = PermissionTip.entries.toMutableList()
        // Only an explicit false removes the microphone entry and swaps the tip text; a missing
        // key yields null and keeps the full list.
        if (FeatureFlags.featureDefaults["function_sound_fx"] == false) {
            permissionTipList.remove(PermissionTip.MICROPHONE)
            viewBinding.tvPrivacyTip.setText(R.string.permission_tip_without_microphone)
        }
        val permissionTipAdapter = PermissionTipAdapter()
        viewBinding.rvPermission.adapter = permissionTipAdapter
        permissionTipAdapter.setList(permissionTipList)

        val itemSpace18 = dipToPx(18) // 18dp
        val itemSpace8 = dipToPx(8)   // 8dp
        val itemSpace20 = dipToPx(20) // 20dp
        viewBinding.rvPermission.addItemDecoration(object :
            RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val pos = parent.getChildAdapterPosition(view)
                val isFirst = pos == 0
                // The offsets use the captured list's size. With three tips, position 0 gets 18dp
                // top and 8dp bottom, position 1 gets 0 and 8dp, and position 2 gets 0 and 20dp. A
                // single tip gets 18dp top and 20dp bottom.
                val isLast = pos == permissionTipList.size - 1
                val top = if (isFirst) itemSpace18 else 0
                val bottom = if (isLast) itemSpace20 else itemSpace8
                outRect.set(0, top, 0, bottom)
            }
        })

        // 处理滚动，显示同意按钮
        viewBinding.svContent.post {
            // The post defers the check until after layout, and the null check skips it if the
            // fragment's view is gone by the time the runnable runs.
            if (this@AgreePermissionFragment.view != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    // The button is enabled at once when the content cannot scroll down, meaning
                    // it already fits. Otherwise the countdown and the scroll listener race, and
                    // whichever finishes first enables the button.
                    viewBinding.btAgree.isEnabled = !viewBinding.svContent.canScrollVertically(1)
                    if (!viewBinding.btAgree.isEnabled) {
                        // 隐私显示按钮倒计时
                        buttonCountDown()
                        // 监听是否滚动到低部
                        viewBinding.svContent.setOnScrollChangeListener(
                            View.OnScrollChangeListener { v, _, _, _, _ ->
                                if (!viewBinding.svContent.canScrollVertically(1)) {
                                    viewBinding.btAgree.isEnabled = true
                                    // The listener removes itself so it fires only once.
                                    v.setOnScrollChangeListener(null)
                                }
                            }
                        )
                    }
                }
            }
        }

        initObserver()
    }

    private fun buttonCountDown() {
        // This coroutine is tied to the view lifecycle, so the 5 * 1000 = 5000 ms delay is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.btAgree.isEnabled = false
            delay(5 * 1000)
            binding.btAgree.isEnabled = true
            // Once the timer has enabled the button, the scroll listener has nothing left to do
            // and is dropped.
            binding.svContent.setOnScrollChangeListener(null as View.OnScrollChangeListener?)
        }
    }

    private fun openPrivacyPolicy() {
        val title = getString(R.string.privacy_policy)
        val privacyPolicyUrl = PrivacyLinks.getPrivacyPolicyUrl()
        AppLogger.log("隐私政策url = $privacyPolicyUrl")
        showAgreementDialog(title, privacyPolicyUrl)
    }
    private fun openUserAgreement() {
        val title = getString(R.string.user_agreement)
        showAgreementDialog(title, PrivacyLinks.getUserAgreementUrl())
    }

    fun showAgreementDialog(title: String, url: String) {
        // The dialog is shown through childFragmentManager, so this fragment manages it.
        AgreementFragment.newInstance(title, url, "").show(
            childFragmentManager,
            ""
        )
    }

    inner class ButtonHandler {
        fun agree() {
            // Only sets the flag; the guideShown observer then decides which document to open.
            splashViewModel.setGuideShown(true)
        }

        fun disagree() {
            // Finishes only this activity, unlike the confirm dialog, which calls finishAffinity.
            requireActivity().finish()
        }
    }

    private fun initObserver() {
        // 显示提示弹窗，确认后关闭应用
        observeFragmentCreated(
            splashViewModel.textResId.filterNotNull(), this
        ) {
            val builder = ConfirmDialog.Builder(requireContext())
            val message = getString(it)
            // Confirming dismisses the dialog and calls finishAffinity, closing this activity and
            // those below it in the same task. Touching outside cancels the dialog without
            // quitting.
            builder.configure(
                message,
                onConfirm = { dlg, _ ->
                    dlg.dismiss()
                    requireActivity().finishAffinity()
                },
                canceledOnTouchOutside = true
            )
            builder.show(childFragmentManager)
        }

        // privacyAccepted 为 true 且 isMainReady 为 false 时，显示隐私政策
        observeFragmentCreated(splashViewModel.privacyAccepted, this) {
            if (it && !splashViewModel.isMainReady) {
                openPrivacyPolicy()
            }
        }

        // mainReady 为 true 且 isPrivacyAccepted 为 false 时，显示用户协议
        observeFragmentCreated(splashViewModel.mainReady, this) {
            if (it && !splashViewModel.isPrivacyAccepted) {
                openUserAgreement()
            }
        }

        // guideShown 为 true 时，优先显示用户协议，其次显示隐私政策
        observeFragmentCreated(splashViewModel.guideShown, this) {
            if (it) {
                // When isPrivacyAccepted is false, the user agreement opens first. The privacy
                // policy opens only when isPrivacyAccepted is true and isMainReady is false.
                if (!splashViewModel.isPrivacyAccepted) {
                    openUserAgreement()
                } else if (!splashViewModel.isMainReady) {
                    openPrivacyPolicy()
                }
            }
        }

        // 全部同意后，跳转下一页
        observeFragmentCreated(splashViewModel.isAllAgree, this) {
            // Runs only on a true value; both view model calls are made before navigating to the
            // next destination.
            if (it) {
                splashViewModel.acceptPrivacy()
                splashViewModel.syncDevices()
                findNavController()
                    .navigate(PrivacyNavigation.actionNext())
            }
        }
    }
}
