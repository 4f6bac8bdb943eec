/*
 * Hosts the app's navigation graph, bottom navigation bar and edge-to-edge window, and reacts to
 * account-state changes with offline, merge and account-switch dialogs. Account states flow from
 * mainViewModel into AccountStateObserver, which records the previous state and then calls
 * checkMergeData or one of the show*Dialog methods. A dialog requested while the view model's
 * pending flag is set is parked in pendingDialogType and shown when pendingFlag emits false.
 * Window insets and destination changes both go through updateNavigationBarForDestination, which
 * sizes a background view or root padding from lastNavBarInset. onCreate must assign navController
 * before the insets listener and the observers can run, because both read it.
 */
package com.dorratec.vega

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.databinding.MainBinding
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.me.account.AccountFragment
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.privacy.PrivacyChangeFragment
import kotlinx.coroutines.launch
import binding.FragmentUtils
import logging.AppLogger
import sdk.InitSdk
import widget.AppToast

class MainActivity : InjectableActivity<MainBinding>() {

    /**
     * All three view models are activity-scoped, so fragments that request the same types share
     * these instances.
     */
    private val splashViewModel by viewModels<SplashViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    private val primeViewModel by viewModels<PrimeViewModel>()

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Set only when the offline dialog sends the user to the account screen; the REQUEST_ACCOUNT
     * result listener consumes it, so results arriving without that detour are ignored.
     */
    private var pendingAccountRequest = false
    /**
     * Holds at most one DIALOG_* value, so a later deferred dialog overwrites an earlier one:
     * deferring OFFLINE and then MERGE shows only the merge dialog.
     */
    private var pendingDialogType: Int? = null
    /**
     * Bottom navigation-bar inset in pixels from the last insets pass; used as the height of
     * vNavBackground on Q and above, or as root bottom padding below Q.
     */
    private var lastNavBarInset = 0

    companion object {

        /**
         * Keys for pendingDialogType only; checkPendingDialog maps each back to its show method.
         */
        private const val DIALOG_OFFLINE = 0
        private const val DIALOG_OFFLINE_TIMEOUT = 1
        private const val DIALOG_MERGE = 2
        private const val DIALOG_SWITCH = 3

        /**
         * The body is empty, so calling this has no effect.
         */
        @JvmStatic
        fun onMenuItemReselected(item: MenuItem) {
            //拦截重复点击相同路由事件
        }

        /**
         * Runs with the activity as receiver so it can reach private state, and recomputes the bar
         * only when the bottom inset changes: a pass from 0 to 48 updates it, a repeated 48 does
         * nothing. With no current destination, only the stored inset changes.
         */
        @JvmStatic
        fun applyWindowInsets(activity: MainActivity, rootView: FrameLayout, v: View, insets: WindowInsetsCompat) = with(activity) {
            val typeMask = WindowInsetsCompat.Type.navigationBars()
            val inset = insets.getInsets(typeMask).bottom
            if (inset != lastNavBarInset) {
                lastNavBarInset = inset
                navController.currentDestination?.let { dest ->
                    updateNavigationBarForDestination(rootView, dest.id)
                }
            }
        }
    }

    /**
     * Returns at once when offline or not logged in; a true hasActiveSubscription is logged as
     * data already merged, so no dialog is shown.
     */
    private fun checkMergeData() {
        if (mainViewModel.isNetworkUnavailable() || mainViewModel.accountStateLiveData.value != AccountState.LOGIN) return
        AppLogger.d("开始检查是否需要合并数据")
        if (mainViewModel.hasActiveSubscription()) {
            AppLogger.d("登录后数据已经合并成功过")
            return
        } else {
            lifecycleScope.launch {
                // The state before login is read inside the coroutine; LOGIN means nothing is left
                // to merge, so that branch does nothing.
                when (mainViewModel.lastLoginState) {
                    // lastLoginState is the state before LOGIN, recorded by AccountStateObserver
                    // before it handled the new value.
                    AccountState.VISITOR -> {
                        //从访客模式到登录，检查是否存在访客数据
                        val hasVisitorData = mainViewModel.isSessionValid()
                        AppLogger.d("从游客登录，是否存在游客数据 $hasVisitorData")
                        if (hasVisitorData) {
                            showSwitchAccountDialog()
                        } else {
                            // With no visitor data there is nothing to ask, so the no-merge path
                            // runs directly.
                            mainViewModel.notMergeVisitorData(false)
                        }
                    }
                    //从离线模式到登录，是否存在离线以后需要上传的数据
                    AccountState.OFFLINE, AccountState.OFFLINE_ED -> {
                        val hasOfflineData = mainViewModel.hasSession()
                        AppLogger.d("从离线到登录，是否存在离线后需要上传的数据 ${mainViewModel.hasSession()}")
                        if (hasOfflineData) {
                            showMergeDataDialog()
                        } else {
                            mainViewModel.notMergeOfflineData()
                        }
                    }
                    AccountState.LOGIN -> {}
                }
            }
        }
    }

    /**
     * Pops back to startFragment and keeps it on the stack; if it is not on the back stack,
     * Navigation leaves the stack unchanged.
     */
    fun navigateToStart() {
        navController.popBackStack(R.id.startFragment, false)
    }

    /**
     * Pops back to profileFragment when it is on the back stack, otherwise to startFragment, and
     * then opens the account screen on top of it. For a stack of start, profile and a detail
     * screen, the detail screen is removed first.
     */
    fun navigateToAccount() {
        val currentIds = navController.currentBackStack.value
        val targetId = when {
            currentIds.any { it.destination.id == R.id.profileFragment } -> R.id.profileFragment
            else -> R.id.startFragment
        }

        navController.popBackStack(targetId, false)
        AccountFragment.navigateToAccount(navController)
    }

    /**
     * with(splashViewModel) makes isPolicyChanged refer to the splash view model; the other
     * observers name mainViewModel explicitly.
     */
    private fun initObserver() = with(splashViewModel) {
        isPolicyChanged.observe(this@MainActivity) { show ->
            if (show) {
                val fragment = PrivacyChangeFragment()
                FragmentUtils.show(fragment, supportFragmentManager)
            }
        }

        mainViewModel.accountStateLiveData.observe(this@MainActivity, AccountStateObserver())
        mainViewModel.progressState.observe(this@MainActivity) {
            // The pair's first value shows or hides the waiting dialog; the second is a string
            // resource id, and 0 means no text.
            val tp = if (it.second == 0) "" else getString(it.second)
            if (it.first) WaitingDialog.show(supportFragmentManager, tp)
            else WaitingDialog.dismiss()
        }
        // The emitted value is ignored, so any emission, true or false, shows the timeout dialog.
        mainViewModel.bleState.observe(this@MainActivity) {
            showOfflineTimeOutDialog()
        }
        mainViewModel.networkEvent.observe(this@MainActivity) {
            if (it) checkMergeData()
        }
        mainViewModel.offlineAlert.observe(this@MainActivity) {
            if (it) AppToast.show(this@MainActivity, R.string.offline_alert)
        }

        // Registers on the fragment manager the nav host is attached to, keyed by REQUEST_ACCOUNT
        // and tied to the activity lifecycle.
        supportFragmentManager.findFragmentById(R.id.mNavHostView)?.run {
            fragmentManager?.setFragmentResultListener("REQUEST_ACCOUNT", this@MainActivity) { _, _ ->
                if (pendingAccountRequest) {
                    pendingAccountRequest = false
                    // Returning from the account screen still not logged in clears account data
                    // and goes back to the start screen.
                    if (mainViewModel.isLoggedIn().not()) {
                        mainViewModel.resetAccountData()
                        navigateToStart()
                    }
                }
            }
        }
        // When the pending flag drops to false, the dialog parked in pendingDialogType is shown.
        mainViewModel.pendingFlag.observe(this@MainActivity) {
            if (!it) checkPendingDialog()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Start and profile are top-level in appBarConfiguration, so up navigation from them does
        // nothing.
        return navController.navigateUp(appBarConfiguration)
    }

    /**
     * 判断点击位置是否在输入框之外，是则清除输入框焦点
     */
    private fun shouldHideKeyboard(view: View, event: MotionEvent): Boolean {
        // Only an EditText qualifies; bounds use window coordinates, matching the coordinates an
        // activity-level touch event carries.
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            val bottom = top + view.height.toFloat()
            val right = left + view.width.toFloat()
            // Strict comparisons make a touch exactly on an edge count as outside.
            val handleEvent = event.x > left && event.x < right && event.y > top && event.y < bottom
            if (!handleEvent) {
                view.clearFocus()
            }
            return !handleEvent
        }
        return false
    }

    /**
     * ACTION_DOWN runs the keyboard check and then normal dispatch; every other action goes to the
     * window first and falls back to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.run {
                //当前页面第一次点击屏幕
                if (shouldHideKeyboard(this, ev)) {
                    // Inside run, windowToken is the focused view's token.
                    val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    manager?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev) // 必不可少，否则所有的组件都不会有TouchEvent了
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
        }
    }

    private fun updateNavigationBarForDestination(rootView: View, destinationId: Int) {
        // Q and later draw their own background under a transparent navigation bar; older versions
        // colour the system bar and pad the root instead.
        val isEdgeToEdge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q //Android 10及以上
        if (isEdgeToEdge) {
            // This property exists only from Q, which is why it is inside the version check.
            window.isNavigationBarContrastEnforced = false // 去除导航栏遮罩
            window.navigationBarColor = Color.TRANSPARENT // 设置导航栏透明
        }
        when (destinationId) {
            // Top-level screens show the bottom navigation and divider, so the extra bar
            // background or padding is removed.
            R.id.startFragment, R.id.profileFragment -> {
                binding.navView.isVisible = true
                binding.divider.isVisible = true
                updateNavBackgroundVisibility(isEdgeToEdge, this, rootView)
                if (isEdgeToEdge.not()) window.navigationBarColor = getColor(R.color.main_nav_bar_background)
            }
            // The splash screen hides navigation and gets a transparent bar below Q.
            R.id.splashFragment -> {
                binding.navView.visibility = View.GONE
                binding.divider.visibility = View.GONE
                updateNavBackgroundVisibility(isEdgeToEdge, this, rootView)
                if (isEdgeToEdge.not()) window.navigationBarColor = Color.TRANSPARENT
            }

            else -> {
                binding.navView.visibility = View.GONE
                binding.divider.visibility = View.GONE
                // Any other destination hides navigation and fills the bar area with
                // nav_bar_background.
                applyNavBarColor(isEdgeToEdge, this, rootView, getColor(R.color.nav_bar_background))
            }
        }
    }

    private fun applyNavBarColor(isEdgeToEdge: Boolean, activity: MainActivity, rootView: View, colorBg: Int) {
        if (isEdgeToEdge) {
            with(activity.binding.vNavBackground) {
                val params = layoutParams
                // Layout params are reassigned only when the height differs, avoiding a layout
                // pass on every call.
                if (params.height != lastNavBarInset) {
                    params.height = lastNavBarInset
                    layoutParams = params
                }
                setBackgroundColor(colorBg)
                visibility = View.VISIBLE
            }
        } else {
            activity.window.navigationBarColor = colorBg
            // Below Q, padding keeps content from drawing under the system navigation bar.
            rootView.setBottomPadding(lastNavBarInset)
        }
    }

    private fun View.setBottomPadding(bottom: Int) {
        // This also sets left, top and right padding to zero.
        setPadding(0, 0, 0, bottom)
    }

    private fun updateNavBackgroundVisibility(isEdgeToEdge: Boolean, activity: MainActivity, rootView: View) {
        // Undoes applyNavBarColor: hides the background view on Q and later, clears root padding
        // otherwise.
        if (isEdgeToEdge) activity.binding.vNavBackground.visibility = View.GONE else rootView.setBottomPadding(0)
    }

    override fun getLayoutResId(): Int = R.layout.main

    override fun initSdk() {
        InitSdk.init(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is laid out behind the system bars; the insets listener and
        // updateNavigationBarForDestination then supply spacing.
        enableEdgeToEdge()

        //禁用actionBar
        supportActionBar?.hide()
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment

        // Must be assigned before the insets listener, destination listener and observers are set
        // up, since each reads this lateinit field.
        navController = navHostFragment.navController

        // Setup the bottom navigation view with navController
        val mNavView = binding.navView
        val rootView = findViewById<FrameLayout>(android.R.id.content)!!

        mNavView.setupWithNavController(navController)
        // Setup the ActionBar with navController and 2 top level destinations
        val topLevelDestIds = setOf(R.id.startFragment, R.id.profileFragment)
        appBarConfiguration = AppBarConfiguration(topLevelDestIds)

        setupActionBarWithNavController(navController, appBarConfiguration)
        mNavView.setOnItemReselectedListener(NavItemListener())

        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsApplier(this, rootView))

        // False appearance flags request light icons on both bars, suited to dark backgrounds.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        // Each destination change reapplies navigation visibility and bar colour for the new
        // screen.
        navController.addOnDestinationChangedListener { _, dest, _ ->
            updateNavigationBarForDestination(rootView, dest.id)
        }

        initObserver()

        // Called last, so observers are already registered when the splash view model is told the
        // activity is ready.
        splashViewModel.setMainReady(true)
    }

    override fun onResume() {
        super.onResume()
        // Membership data is resynced on every resume while logged in.
        if (mainViewModel.isLoggedIn()) primeViewModel.syncPrime()
    }

    private fun showMergeDataDialog() {
        // Deferred while the pending flag is set and shown later through checkPendingDialog.
        if (mainViewModel.isPendingFlagSet()) {
            pendingDialogType = DIALOG_MERGE
            return
        }
        // The confirm button calls notMergeOfflineData and the cancel button calls
        // mergeOfflineData.
        ConfirmDialog.Builder(this).configure(
            getString(R.string.merge_offline_data_title), confirmText = getString(R.string.merge_dialog_positive),
            onConfirm = { dlg, _ ->
                dlg.dismiss()
                mainViewModel.notMergeOfflineData()
            },
            onCancel = { dlg, _ ->
                dlg.dismiss()
                mainViewModel.mergeOfflineData()
            }
        ).show(supportFragmentManager)
    }

    private fun showSwitchAccountDialog() {
        if (mainViewModel.isPendingFlagSet()) {
            pendingDialogType = DIALOG_SWITCH
            return
        }
        // The confirm button calls notMergeVisitorData(false) and the cancel button calls
        // mergeVisitorData.
        ConfirmDialog.Builder(this).configure(
            getString(R.string.merge_visitor_data_title), confirmText = getString(R.string.merge_dialog_positive),
            onConfirm = { dlg, _ ->
                dlg.dismiss()
                mainViewModel.notMergeVisitorData(false)
            },
            onCancel = { dlg, _ ->
                dlg.dismiss()
                mainViewModel.mergeVisitorData()
            }
        ).show(supportFragmentManager)
    }

    private fun showOfflineDialog() {
        if (mainViewModel.isPendingFlagSet()) {
            pendingDialogType = DIALOG_OFFLINE
            return
        }
        // Confirm returns to start and logs out. Cancel keeps the dialog open while offline;
        // otherwise it marks pendingAccountRequest and opens the account screen.
        ConfirmDialog.Builder(this).configure(
            getString(R.string.offline_dialog_title),
            confirmText = getString(R.string.offline_dialog_positive),
            cancelText = getString(R.string.offline_dialog_negative),
            onConfirm = { dialog, _ ->
                dialog.dismiss()
                navigateToStart()
                mainViewModel.setLogout()
            },
            onCancel = { dialog, _ ->
                if (mainViewModel.isNetworkUnavailable()) return@configure
                dialog.dismiss()
                pendingAccountRequest = true
                navigateToAccount()
            }
        ).show(supportFragmentManager)
    }

    private fun showOfflineTimeOutDialog() {
        if (mainViewModel.isPendingFlagSet()) {
            pendingDialogType = DIALOG_OFFLINE_TIMEOUT
            return
        }
        // Both buttons keep the dialog open while the network is unavailable. Confirm switches to
        // offline mode and resets account data in a coroutine; cancel resets data and opens the
        // account screen.
        ConfirmDialog.Builder(this).configure(
            getString(R.string.offline_timeout_title), confirmText = getString(R.string.offline_dialog_positive),
            onConfirm = { dialog, _ ->
                if (mainViewModel.isNetworkUnavailable()) return@configure
                dialog.dismiss()
                lifecycleScope.launch {
                    mainViewModel.run {
                        switchOfflineMode(true)
                        resetAccountData()
                    }
                }
            },
            onCancel = { dialog, _ ->
                if (mainViewModel.isNetworkUnavailable()) return@configure
                dialog.dismiss()
                mainViewModel.resetAccountData()
                navigateToAccount()
            }
        ).show(supportFragmentManager)
    }

    private fun checkPendingDialog() {
        // A null slot matches no branch, so nothing is shown.
        when (pendingDialogType) {
            DIALOG_OFFLINE -> showOfflineDialog()
            DIALOG_OFFLINE_TIMEOUT -> showOfflineTimeOutDialog()
            DIALOG_MERGE -> showMergeDataDialog()
            DIALOG_SWITCH -> showSwitchAccountDialog()
        }
        // The slot is cleared after the attempt.
        pendingDialogType = null
    }

    /**
     * 登录回调
     */
    private inner class AccountStateObserver : Observer<AccountState> {

        private var currentState: AccountState? = null

        override fun onChanged(value: AccountState) {
            lifecycleScope.launch {
                currentState?.run { mainViewModel.setLastLoginState(this) }
                currentState = value
                when (value) {
                    AccountState.VISITOR -> {
                        mainViewModel.loadAvatar()
                    }

                    AccountState.OFFLINE -> {
                        AppLogger.d("收到离线通知，弹出离线弹框")
                        showOfflineDialog()
                    }

                    // Membership data is cleared, so local storage is relied on while offline.
                    AccountState.OFFLINE_ED -> {
                        //清除会员数据，依赖本地储存数据
                        primeViewModel.clearUserPrime()
                        AppLogger.d("已离线，判断离线时间是否超过7天")
                        // Emitting true on bleState triggers the observer in initObserver, which
                        // shows the offline timeout dialog.
                        if (mainViewModel.hasPendingMerge()) {
                            mainViewModel.bleState.setValue(true)
                        }
                    }

                    /**
                     *登录：
                     * 1、从离线模式到登录，检查是否存在离线以后需要上传的数据
                     * 2、从访客模式到登录，检查是否存在访客数据
                     * 3、同步会员信息
                     */
                    AccountState.LOGIN -> {
                        AppLogger.d("登陆下检查是否需要合并")
                        // Merge checks run before the membership sync and avatar load.
                        checkMergeData()
                        primeViewModel.syncPrime()
                        mainViewModel.loadAvatar()
                    }
                }
            }
        }
    }
}
