/*
 * Handles user-state callbacks from the base receiver. An error logs the user out through a use
 * case fetched from Hilt, then shows a confirm dialog. Login and logout record the current user id
 * in the database and the state tracker. Going offline logs out of the light account store only if
 * it is logged in. A flag in the companion object, shared by every instance, keeps the error
 * dialog to one at a time until it is dismissed.
 */
package com.dorratec.vega.receiver

import app.account.AccountRepository
import android.content.DialogInterface
import com.dorratec.net.Punish
import com.dorratec.vega.AppResources
import com.dorratec.vega.MainActivity
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.LightAccountUseCase
import com.dorratec.vega.me.account.AccountUseCaseEntryPoint
import app.core.ActivityStackManager
import app.core.AppContextHolder
import app.statelog.AppStateTracker
import dagger.hilt.android.EntryPointAccessors
import database.Database
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.AppLogger
import userstate.BaseUserStateReceiver

class UserStateReceiver : BaseUserStateReceiver() {

    /**
     * Built from a Hilt entry point on first use, which is the first error callback, so no
     * injection into this receiver is needed.
     */
    private val accountRepository: LightAccountUseCase by lazy {
        createAccountRepository()
    }

    override fun onUserError(code: Int) {
        super.onUserError(code)
        // Each error opens a new main-thread scope; logout runs before the dialog, so the dialog
        // appears only after performLogout returns.
        MainScope().launch {
            accountRepository.performLogout()
            showConfirmDialog()
        }
    }

    override fun onUserPunish(code: Int, errMsg: String, punish: Punish) {
        super.onUserPunish(code, errMsg, punish)
    }

    override fun onUserLogin() {
        super.onUserLogin()
        AppLogger.log("onUserLogin")
        // The user id is read from the shared repository when the callback fires, and the same id
        // goes to both the database and the tracker.
        Database.getInstance().onLogin(AccountRepository.getInstance().userId, 1)
        AppStateTracker.getInstance().onUserLogin(AccountRepository.getInstance().userId)

    }

    override fun onUserLogout() {
        super.onUserLogout()
        AppLogger.log("onUserLogout")
        Database.getInstance().onLogout(AccountRepository.getInstance().userId, 1)
        AppStateTracker.getInstance().onUserLogout(AccountRepository.getInstance().userId)
    }

    override fun onUserOffline() {
        super.onUserOffline()
        // Repeated offline events do nothing once the light account is logged out.
        if (LightAccountRepository.getInstance().isLoggedIn()) {
            AppLogger.log("onUserOffline")
            LightAccountRepository.getInstance().logout()
        }
    }

    /**
     * Finishes every activity above the topmost MainActivity and returns it. For example, the
     * stack [Main, Settings, Detail] finishes Detail, then Settings, and returns Main. With no
     * MainActivity the whole stack is finished and the result is null.
     */
    fun getMainActivity(): MainActivity? {
        var top = ActivityStackManager.getInstance().getLastActivity()
        while (top !is MainActivity && top != null) {
            ActivityStackManager.getInstance().finishTopActivity()
            top = ActivityStackManager.getInstance().getLastActivity()
        }
        return if (top is MainActivity) {
            top
        } else null
    }

    private fun showConfirmDialog() {
        // A second error that arrives while the dialog is up is ignored, so dialogs do not stack.
        if (dialogShown) {
            return
        }
        val activity = ActivityStackManager.getInstance().getLastActivity()
        // A finishing or absent activity cannot host the fragment dialog, so the flag stays unset
        // and a later error can try again.
        if (activity == null || activity.isFinishing) {
            return
        }
        // The flag is set before show so that a reentrant call sees it at once.
        dialogShown = true
        val builder = ConfirmDialog.Builder(activity)
        // Both buttons first clear the activities above MainActivity; confirm then goes to the
        // start screen and cancel to the account screen.
        builder.configure(
            activity.getString(AppResources.StringIds.user_error_title),
            activity.getString(AppResources.StringIds.user_error_message),
            activity.getString(AppResources.StringIds.user_error_confirm),

            onConfirm = { dlg, _ ->
                getMainActivity()?.navigateToStart()
                dlg.dismiss()
            },
            onCancel = { dlg, _ ->
                getMainActivity()?.navigateToAccount()
                dlg.dismiss()
            },
            dismissListener = ::onDialogDismissed
        )
        builder.show(activity.supportFragmentManager)
    }

    companion object {
        /**
         * Lives in the companion object, so every receiver instance shares it; it is cleared only
         * by the dismiss listener.
         */
        private var dialogShown = false
        private fun onDialogDismissed(dialog: DialogInterface?) {
            dialogShown = false
        }

        private fun createAccountRepository(): LightAccountUseCase {
            val context = AppContextHolder.getInstance().getApplication()
            return EntryPointAccessors.fromApplication(
                context,
                AccountUseCaseEntryPoint::class.java
            ).getAccountUseCase()
        }
    }
}
