package com.dorratec.vega.me.account.set

import androidx.lifecycle.ViewModelProvider
import api.ApiCallback
import app.account.AccountRepository
import com.dorratec.accountcore.data.api.entity.BindThirdEntity
import com.dorratec.accountcore.data.me.remote.AccountManager
import com.dorratec.accountcore.thirdlogin.ThirdPlatform
import com.dorratec.net.DataListEntity
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.account.AccountSetViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import thirdlogin.IThirdLogin

/**
 * In the account settings a WeChat authorization (handed in as the WeChat app would give it:
 * no WeChat app here) binds WeChat to the account and the row shows it; opened again, the settings
 * show it bound, and the WeChat row, confirmed, unbinds it.
 */
@RunWith(AppTestRunner::class)
class WeChatBindTest {

    @Test
    fun weChatIsBoundThenUnbound() {
        val screens = AppScreens()
        screens.signIn("wechat.fan@example.com")
        screens.open(R.id.accountSetMainFragment)
        val settings = screens.top() as AccountSettingFragment
        val viewModel = ViewModelProvider(settings.requireParentFragment().requireParentFragment())[AccountSetViewModel::class.java]

        val weChat = IThirdLogin { platform, listener ->
            listener.onAuthorized(platform, AccountManager.AuthData().apply { openid = "wx-b10"; nickname = "Mei"; access_token = "t" })
        }
        viewModel.loginWithThirdPlatform(ThirdPlatform.WE_CHAT, weChat)
        screens.idleUntil { viewModel.thirdBindEntity?.nickname == "Mei" }

        // the settings opened again ask for the bindings: WeChat shows as bound and its row unbinds it
        val again = AppScreens()
        again.open(R.id.accountSetMainFragment)
        val reopened = again.top() as AccountSettingFragment
        val reopenedModel = ViewModelProvider(reopened.requireParentFragment().requireParentFragment())[AccountSetViewModel::class.java]
        again.idleUntil { reopenedModel.thirdBindEntity?.nickname == "Mei" }
        reopened.onThirdPartyToggle()
        again.idle()
        again.click(reopened.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText)
        again.idleUntil { reopenedModel.thirdBindEntity?.nickname.isNullOrEmpty() }
        var bound: Int? = null
        AccountRepository.getInstance().listThirdBindings(object : ApiCallback<DataListEntity<BindThirdEntity>>() {
            override fun onSuccess(t: DataListEntity<BindThirdEntity>) { bound = t.list?.size ?: 0 }
            override fun onError(throwable: Throwable?, code: Int, msg: String?) { bound = -code }
        })
        screens.idleUntil { bound != null }
        assertEquals(0, bound)
    }

    /** An account with no WeChat binding: the settings' waiting dialog closes once the bindings are read. */
    @Test
    fun settingsWithoutWeChatStopWaiting() {
        val screens = AppScreens()
        screens.signIn("no.wechat@example.com")
        screens.open(R.id.accountSetMainFragment)
        val settings = screens.top() as AccountSettingFragment
        val viewModel = ViewModelProvider(settings.requireParentFragment().requireParentFragment())[AccountSetViewModel::class.java]
        screens.idleUntil { viewModel.loading.value == false && settings.childFragmentManager.fragments.none { it is WaitingDialog } }
    }
}
