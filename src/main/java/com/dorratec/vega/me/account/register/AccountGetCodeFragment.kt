/*
 * Drives an abstract verification-code screen whose subclasses choose the GetCodeStatus and the
 * navigation, using a view model owned by the grandparent fragment. onViewCreated sets the status
 * and resets that view model, builds the agreement text, attaches input listeners and then
 * observes the view model's LiveData. A passed captcha sends its results through requestCode,
 * while the submit button sends the typed code only once the agreement box is ticked. Otherwise
 * errorEvent opens a dialog that can tick the box.
 */
package com.dorratec.vega.me.account.register

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.databinding.RegisterBinding2
import binding.FragmentUtils
import com.dorratec.accountcore.data.GetCodeStatus
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.accountcoreui.widget.GeetestCaptcha
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.privacy.PrivacyLinks

/**
 * A subclass supplies the code status sent with every request, the reaction to the bind prompt and
 * the country-choice navigation, and may override the top-right action.
 */
@dagger.hilt.android.AndroidEntryPoint
abstract class AccountGetCodeFragment : RegisterHiltBaseFragment<RegisterBinding2>() { // 继承自RegisterHiltBaseFragment，绑定类型为RegisterBinding2

    override fun getLayoutId(): Int {
        return R.layout.layout_register // 返回布局ID，指定当前Fragment使用的布局
    }

    /**
     * The view model belongs to the fragment two levels up, so sibling screens under it share its
     * state; this fragment must be nested that deep, with a grandparent that exists, or the first
     * access throws.
     */
    private val viewModel: AccountViewModel by viewModels( // 获取ViewModel实例
        // 与父Fragment的父Fragment共享ViewModel实例
        ownerProducer = { requireParentFragment().parentFragment as ViewModelStoreOwner }
    )

    /**
     * 初始化ViewModel
     * 设置Binding变量并重置ViewModel状态
     */
    private fun initViewModel() {
        viewModel.changeCodeStatus(getCodeStatus()) // 设置当前页面的验证码状态
        binding.changeEnabled = true // 设置切换按钮可用
        viewModel.reset() // 重置ViewModel状态
        // Assigned after the status change and the reset, so the layout first binds to the view
        // model in its prepared state.
        binding.account = viewModel // 设置Binding的account变量为ViewModel实例
    }

    /**
     * 设置用户协议文本
     * 包括隐私政策和用户协议的点击事件处理
     */
    private fun setupPrivacyText() {
        binding.tvAgree.apply {
            movementMethod = LinkMovementMethod.getInstance() // 启用链接点击功能
            val userAgreement = PrivacyLinks.buildPrivacyText(requireContext(), childFragmentManager)
            text = userAgreement // 设置协议文本
            highlightColor = ContextCompat.getColor(requireContext(), R.color.link_highlight) // 设置高亮颜色
        }

        // Both arguments are null, so TextUtils.isEmpty is true for each and codeInputEnabled
        // starts as false.
        updateGetCodeButton(null, null) // 初始化获取验证码按钮状态
        // The get-code action depends on the account field alone; for example, a typed name with
        // an empty code still makes it clickable.
        binding.cvCode.setGetCodeClickable(!TextUtils.isEmpty(binding.mnvName.name)) // 设置获取验证码按钮是否可点击
    }

    /**
     * 更新获取验证码按钮的可用状态
     * @param accountName 账号名称/手机号
     * @param code 验证码
     */
    private fun updateGetCodeButton(accountName: String?, code: String?) {
        // 仅当账号名称和验证码都不为空时为true
        viewModel.codeInputEnabled.value = !TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViewModel runs first because setupPrivacyText writes codeInputEnabled on the view
        // model; observers are added last, after the widgets they drive have their listeners.
        initViewModel() // 初始化ViewModel
        setupPrivacyText() // 设置隐私政策文本
        setupListeners() // 设置各种监听器
        observeViewModel() // 观察ViewModel中的状态变化
    }

    /**
     * onAccountTypeChanged ignores isChecked and toggles the mode, so any change callback flips it
     * and clears both fields; attaching the listener here, after the restored tick is applied,
     * keeps restoration from flipping the mode again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // 设置账号类型切换的选择变化监听器: set once the box's saved tick is back (after the country
        // list), so restoring it leaves the mode as it was.
        binding.cbChange.setOnCheckedChangeListener { button, isChecked ->
            onAccountTypeChanged(button, isChecked)
        }
    }

    /**
     * 设置UI组件的各种监听器
     */
    private fun setupListeners() {
        // 设置账号输入框的焦点变化监听器
        binding.mnvName.setNameFocusChangeListener { _, hasFocus ->
            binding.codeEnabled = hasFocus
        }

        // 设置验证码输入框的焦点变化监听器
        binding.cvCode.setCodeFocusChangeListener { _, hasFocus ->
            binding.agreeTerms = hasFocus
        }

        // 设置验证码验证监听器
        binding.cvCode.setVerificationListener { validateName() }

        // 设置点击获取验证码的回调
        binding.cvCode.setOnClickGetCodeListener(object : GeetestCaptcha.CaptchaCallback {
            // Called only after the captcha passes; its three results go straight to requestCode.
            override fun onValidated(challenge: String, validate: String, code: String) {
                requestCode(challenge, validate, code)
            }

            override fun onError(error: String) {
                // The captcha's error text is not shown; a fixed message goes through
                // toastMessage, whose observer shows it as a toast.
                MessageInfo.setMessage(viewModel.toastMessage, getString(R.string.request_captcha_invalid))
            }
        })

        // 设置账号输入框的文本变化监听器及国家代码选择监听器
        binding.mnvName.apply {
            setOnTextChangedListener {
                onNameTextChanged(it)
            }

            // Choosing a country hands control to the subclass, which in AccountBindFragment
            // navigates to the next-step action.
            setOnCountryChooseListener { navigateNext() }


        }
        // 设置验证码输入框的文本变化监听器
        binding.cvCode.setOnTextChangedListener { text ->
            onCodeTextChanged(text)
        }

        // 设置工具栏的导航点击事件
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        // 设置右上角文本的点击事件
        binding.tvTopRight.setOnClickListener { onSecondaryClick(it) }

        // 设置提交按钮的点击事件
        binding.tvCommit.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * 请求验证码
     * @param challenge 极验验证挑战
     * @param validate 极验验证结果
     * @param code 极验验证码
     */
    private fun requestCode(challenge: String, validate: String, code: String) {
        // The captcha results are renamed on the way to the view model: challenge becomes
        // verifyCode, validate becomes vToken and code becomes vTicket, alongside the current
        // status, country code and account.
        val countryCode = binding.mnvName.countryCode // 获取国家代码
        viewModel.submitCode(
            codeStatus = getCodeStatus(),
            countryCode = countryCode,
            account = binding.mnvName.name,
            verifyCode = challenge,
            vToken = validate,
            vTicket = code
        )
    }

    /**
     * 验证账号名称
     * @return 验证是否成功
     */
    private fun validateName(): Boolean {
        val input = binding.mnvName.name // 获取输入的账号名称
        val validMessage = AccountMessages.isValidAccount(
            content = input,
            phoneMode = viewModel.isPhoneLogin,
            countryCode = binding.mnvName.countryCode
        )

        // An invalid account shows a toast here, and the result is also returned to the code
        // widget's verification listener.
        if (!validMessage) {
            FragmentUtils.showToast(this, R.string.account_format_invalid)
        }

        return validMessage
    }


    /**
     * 处理账号类型切换事件
     */
    private fun onAccountTypeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Every change of the box flips the mode whatever its new state, so the box and the mode
        // stay in step only while each change arrives once.
        viewModel.toggleLoginType() // 切换手机/邮箱模式
        viewModel.refreshHint() // 刷新提示文本
        binding.mnvName.name = "" // 清空账号输入框
        binding.cvCode.code = "" // 清空验证码输入框
    }

    /**
     * 处理账号输入框文本变化事件
     * @param accountName 输入的账号名称
     */
    private fun onNameTextChanged(accountName: String?) {
        // The get-code action follows the name alone, while updateGetCodeButton then sets
        // codeInputEnabled from both fields.
        binding.cvCode.setGetCodeClickable(!TextUtils.isEmpty(accountName)) // 根据输入内容设置获取验证码按钮是否可点击
        updateGetCodeButton(binding.mnvName.name, binding.cvCode.code) // 更新获取验证码按钮状态
    }

    /**
     * 处理验证码输入框文本变化事件
     * @param code 输入的验证码
     */
    private fun onCodeTextChanged(code: String?) {
        // The code argument is not used; both fields are read again from the binding, so the
        // result is the same whichever field changed.
        updateGetCodeButton(binding.mnvName.name, binding.cvCode.code) // 更新获取验证码按钮状态
    }

    /**
     * 处理返回按钮点击事件
     */
    private fun onBackClick(view: View) {
        findNavController().popBackStack() // 使用Navigation导航返回上一页
    }

    /**
     * 处理右上角文本点击事件
     */
    private fun onSecondaryClick(view: View) {
        // The default does nothing; AccountBindFragment does not override it, so on that screen
        // this tap has no effect.
        onSecondaryAction() // 执行次要操作
    }

    /**
     * 处理提交按钮点击事件
     */
    private fun onSubmitClick(view: View) {
        submitCode() // 提交验证码
    }

    /**
     * 观察ViewModel中的状态变化
     */
    private fun observeViewModel() {
        // 观察国家代码变化
        viewModel.countryCodeLive.observe(viewLifecycleOwner) { code ->
            onCountryCodeChanged(code)
        }

        // 观察加载状态变化
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }

        // 观察消息变化
        viewModel.toastMessage.observe(viewLifecycleOwner) { payload ->
            onMessageChanged(payload)
        }

        // 观察是否触发右上角操作
        viewModel.promptBindEvent.observe(viewLifecycleOwner) { prompt ->
            onTopRightVisibilityChanged(prompt)
        }

        // 观察错误事件，显示确认对话框
        viewModel.errorEvent.observe(viewLifecycleOwner) { payload ->
            showConfirmDialog(payload)
        }

        // 观察倒计时状态变化
        viewModel.processing.observe(viewLifecycleOwner) { countingDown ->
            onCountDownChanged(countingDown)
        }
    }

    /**
     * 处理国家代码变化事件
     */
    private fun onCountryCodeChanged(code: String?) {
        // Pushes the view model's country code into the account widget, where requestCode and
        // submitCode later read it back.
        binding.mnvName.countryCode = code // 更新界面中的国家代码
    }

    /**
     * 处理加载状态变化事件
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // Each true value opens the waiting dialog and each false closes it, so the view model
            // has to pair them.
            WaitingDialog.show(childFragmentManager, "")
        } else {
            WaitingDialog.dismiss()
        }
    }

    /**
     * 处理消息变化事件
     */
    private fun onMessageChanged(payload: MessageInfo) {
        val text = com.dorratec.vega.me.account.AccountMessages.getMessageText(requireContext(), payload) // 获取消息文本
        FragmentUtils.showToast(this, text) // 显示消息
    }

    /**
     * 处理右上角操作事件
     */
    private fun onTopRightVisibilityChanged(visible: Boolean) {
        // Only true acts, and it calls the subclass at once; false neither hides nor undoes
        // anything.
        if (visible) {
            onTopRightReady(binding.tvTopRight) // 通知子类右上角已准备就绪
        }
    }

    /**
     * 显示确认对话框
     */
    private fun showConfirmDialog(payload: MessageInfo) {
        // The payload is not read: the dialog always carries the fixed agreement prompt, since
        // within this class only submitCode posts to errorEvent.
        val builder = ConfirmDialog.Builder(requireContext()) // 创建确认对话框构建器

        builder.configure(
            title = getString(R.string.no_select_privacy_item),
            confirmText = getString(R.string.agree),
            onCancel = { _, _ -> },
            onConfirm = { dialog, _ -> onConfirmAgreed(dialog, null) },
            cancelable = true
        )
        val fm = childFragmentManager
        builder.show(fm) // 显示对话框
    }

    /**
     * 处理用户同意协议事件
     */
    private fun onConfirmAgreed(dialog: ConfirmDialog, view: View?) {
        // Agreeing ticks the box but does not resubmit, so the user taps submit again to send the
        // code.
        dialog.dismiss() // 关闭对话框
        binding.cbAgree.isChecked = true // 勾选用户协议复选框
    }

    /**
     * 处理倒计时状态变化事件
     */
    private fun onCountDownChanged(countingDown: Boolean) {
        if (countingDown) {
            binding.cvCode.startCountDown() // 开始倒计时
        } else {
            binding.cvCode.stopCountDown() // 停止倒计时
        }
    }

    /**
     * 提交验证码
     */
    fun submitCode() {
        // Without the agreement tick nothing is sent; the message goes to errorEvent, whose
        // observer opens the confirm dialog that can tick the box.
        if (!binding.cbAgree.isChecked) {
            MessageInfo.setMessage(viewModel.errorEvent, getString(R.string.no_select_privacy_item)) // 显示错误消息：未选择用户协议
            return
        }
        // Unlike requestCode, this sends what the user typed in the code field as vToken, with no
        // captcha results.
        viewModel.requestVerifyCode(
            codeStatus = getCodeStatus(),
            countryCode = binding.mnvName.countryCode,
            name = binding.mnvName.name,
            vToken = binding.cvCode.code
        ) // 请求验证码验证
    }

    /**
     * 抽象方法：获取当前页面的验证状态
     * 由子类实现
     */
    abstract fun getCodeStatus(): GetCodeStatus

    /**
     * 抽象方法：当右上角文本准备就绪时的回调
     * 由子类实现
     */
    abstract fun onTopRightReady(view: View)

    /**
     * 抽象方法：选择国家代码时执行的跳转
     * 由子类实现
     */
    abstract fun navigateNext()

    /**
     * 可选方法：执行次要操作
     * 默认为空实现
     */
    open fun onSecondaryAction() {}

    override fun onDestroyView() {
        // The processing observer is removed along with the view, so the countdown is stopped here
        // instead of waiting for a false value.
        binding.cvCode.stopCountDown() // 停止倒计时
        super.onDestroyView()
    }
}
