/*
 * Holds the fixed ordinary and plus benefit numbers, the megabyte formatting helpers and the
 * routine that opens the membership page outside the app. ordinaryValueOf and plusValueOf map each
 * PrimeBenefits value to its pair of constants and provide the defaults of PrimeBenefitsItemUi.
 * openPrimePage first tries the companion app deep link, then an app-store page, and shows a toast
 * only when no activity resolves for either intent.
 */
package com.dorratec.vega.me.prime

import app.account.AccountRepository
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dorratec.vega.util.showToast
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.prime.bean.PrimeBenefits
import com.dorratec.vega.data.prime.bean.AppStoreChannelKt
import com.dorratec.vega.util.NumberUtils

const val ORDINARY_CLOUD = 50

const val PLUS_CLOUD = 200

const val ORDINARY_TEAM_NUMBER = 1

const val PLUS_TEAM_NUMBER = 5

const val ORDINARY_TEAM_PEOPLE = 10

const val PLUS_TEAM_PEOPLE = 20

const val QQ_STORE_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.companion&fromcase=40002"

const val GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.example.companion"

const val CAMI_APP_URL = "exampleapp://app.example/primePlus?appName=Example App&userId="


/**
 * The value is floored to two decimals before formatting so it is never rounded up: 1.239 becomes
 * 1.23, not 1.24.
 */
fun formatMegabytes(float: Float) =
    NumberUtils.floorToScale(float, 2).let { value ->
        NumberUtils.formatDecimal(value, 2, true)
    }

/**
 * A null size gives the placeholder "--MB"; otherwise " MB" is appended to the formatted number.
 */
fun formatMegabytesOrDefault(float: Float?) = float?.let { value ->
    "${formatMegabytes(value)} MB"
} ?: "--MB"

/**
 * With no else branch, this when covers every PrimeBenefits value, so a new value needs a branch
 * here and in plusValueOf.
 */
fun ordinaryValueOf(primeBenefits: PrimeBenefits) =
    when (primeBenefits) {
        PrimeBenefits.CLOUD -> ORDINARY_CLOUD
        PrimeBenefits.TEAM_NUMBER -> ORDINARY_TEAM_NUMBER
        PrimeBenefits.TEAM_PEOPLE -> ORDINARY_TEAM_PEOPLE
    }

fun plusValueOf(primeBenefits: PrimeBenefits) =
    when (primeBenefits) {
        PrimeBenefits.CLOUD -> PLUS_CLOUD
        PrimeBenefits.TEAM_NUMBER -> PLUS_TEAM_NUMBER
        PrimeBenefits.TEAM_PEOPLE -> PLUS_TEAM_PEOPLE
    }

fun openPrimePage(context: Context) {
    // The branches are empty because each helper starts its activity itself; the order sets the
    // priority, app before store.
    when {
        openCamiApp(context) -> {
        }

        openStore(context) -> {
        }

        else -> {
            showToast(
                context
                    .getString(AppResources.StringIds.primeOpenFailed)
            )
        }
    }
}

fun openCamiApp(context: Context): Boolean {
    val uri = Uri.parse(
        CAMI_APP_URL + AccountRepository.getInstance().userId
    )
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK lets the launch work when the context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // resolveActivity returns null when no installed app handles the URI, and false is then
    // returned so the caller falls back.
    intent.resolveActivity(context.packageManager)
        ?.let { componentName ->
            context.startActivity(intent)
            return true
        }
    return false
}

fun openStore(context: Context): Boolean {
    val intent = Intent("android.intent.action.VIEW")
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    // The channel value decides which store page is opened; any other value gets the Google Play
    // page.
    if (TextUtils.equals("yyb", AppStoreChannelKt.getYYB())) {
        intent.data = Uri.parse(
            QQ_STORE_URL
        )
    } else {
        intent.data = Uri.parse(
            GOOGLE_PLAY_URL
        )
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.resolveActivity(context.packageManager)?.let { name ->
        context.startActivity(intent)
        return true
    }
    return false
}
