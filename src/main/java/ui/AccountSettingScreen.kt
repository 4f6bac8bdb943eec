package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.me.ui.MultiText
import com.dorratec.accountcore.data.api.entity.BindThirdEntity
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.vega.R

/**
 * The account settings list of AccountSettingFragment: e-mail, phone, WeChat and
 * password rows, and the account deletion request (onLanguageToggle: the fragment sends the app
 * language with it). Bound values come from the signed-in user (followed while shown) and the
 * third-party entity; an empty value shows as "not bound".
 */
@Composable
fun AccountSettingScreen(
    userInfoBean: LiveData<UserInfo>,
    thirdBindEntity: BindThirdEntity?,
    onEmailClicked: () -> Unit,
    onThirdPartyToggle: () -> Unit,
    onPhoneClicked: () -> Unit,
    onLanguageToggle: () -> Unit,
    onPasswordClicked: () -> Unit,
) {
    var userInfo by remember { mutableStateOf(userInfoBean.value) }
    DisposableEffect(userInfoBean) {
        val observer = Observer<UserInfo?> { userInfo = it }
        userInfoBean.observeForever(observer)
        onDispose { userInfoBean.removeObserver(observer) }
    }
    val unbound = stringResource(R.string.account_setting_unbound)
    Column {
        MultiText(stringResource(R.string.account_setting_email),
            value = userInfo?.mail?.takeIf { it.isNotEmpty() } ?: unbound, onClick = onEmailClicked)
        MultiText(stringResource(R.string.account_setting_phone),
            value = userInfo?.mobile?.takeIf { it.isNotEmpty() } ?: unbound, onClick = onPhoneClicked)
        MultiText(stringResource(R.string.account_setting_wechat),
            value = thirdBindEntity?.nickname?.takeIf { it.isNotEmpty() } ?: unbound, onClick = onThirdPartyToggle)
        MultiText(stringResource(R.string.account_setting_password), onClick = onPasswordClicked)
        MultiText(stringResource(R.string.account_setting_delete), onClick = onLanguageToggle)
    }
}
