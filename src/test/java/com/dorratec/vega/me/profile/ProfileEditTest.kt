package com.dorratec.vega.me.profile

import android.app.Activity
import android.content.Intent
import app.account.AccountRepository
import com.dorratec.common.util.FileOps
import com.dorratec.sdk.oss.OssManager
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.R
import com.dorratec.vega.me.MeFragment
import com.dorratec.vega.me.MeHost
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the Me tab's photo, the profile editor takes a photo from the picker, crops it square and
 * saves it with a new nickname: the photo goes up to OSS, its address and the nickname with profile/update,
 * and Me shows the new nickname.
 */
@RunWith(AppTestRunner::class)
class ProfileEditTest {

    @After
    fun dropKey() {
        System.clearProperty("standin.oss.key")
        System.clearProperty("standin.oss.iv")
    }

    @Test
    fun pickedPhotoAndNicknameAreSavedToTheProfile() {
        // No GL here: the cropper asks EGL once for the largest texture and keeps the answer; given beforehand (its own fallback)
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        MeHost.online()
        // The build's OSS key is a placeholder (no AES key): a test key of its own, shared with the backend stand-in
        System.setProperty("standin.oss.key", "standin-oss-key1")
        System.setProperty("standin.oss.iv", "standin-oss-iv01")
        OssManager.init(RuntimeEnvironment.getApplication(), "standin-oss-key1", "standin-oss-iv01", "vega")
        val userId = MeHost.signIn("13900000751")
        val (activity, nav) = MeHost.open(R.id.profileFragment)
        MeHost.tap(MeHost.shown<MeFragment>(activity).binding.ivMeProfilePhoto)
        MeHost.touch(MeHost.shown<ProfileFragment>(activity).binding.photoView)
        MeHost.tap(MeHost.child<AvatarSourcePickDialog>(MeHost.host(activity)).binding.albumLayout)

        val picked = File(activity.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileOps.getUriForFile(activity, picked)))
        MeHost.idleUntil { nav.currentDestination?.id == R.id.cropImageFragment }
        val crop = MeHost.shown<CropImageFragment>(activity)
        MeHost.idleUntil("image loaded") { crop.binding.cropImage.wholeImageRect != null }
        MeHost.tap(crop.binding.tvConfirm)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.profileEditFragment }
        val profile = MeHost.shown<ProfileFragment>(activity)
        profile.binding.nameInput.setText("Studio Ana")
        MeHost.touch(profile.binding.saveButton)

        MeHost.idleUntil("back on the Me tab") { nav.currentDestination?.id == R.id.profileFragment }
        MeHost.idleUntil("new nickname on Me") { MeHost.shown<MeFragment>(activity).binding.tvMeProfileName.text.toString() == "Studio Ana" }
        val user = AccountRepository.getInstance().userInfo
        assertTrue(user.avatar, user.avatar.startsWith(MeHost.server.baseUrl() + "files/oss/avatar/$userId/"))
        val client = OkHttpClient()
        client.newCall(Request.Builder().url(user.avatar).build()).execute().use { assertTrue(it.body!!.bytes().isNotEmpty()) }
        val stored = client.newCall(Request.Builder().url(MeHost.server.baseUrl() + "profile?userId=$userId&token=${user.token}").build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals("Studio Ana", stored["nickname"].asString)
        assertEquals(user.avatar, stored["avatar"].asString)
    }

    /** The nickname rules: an empty one stops the save at a dialog; a too wide one is cut with a toast; without a new photo nothing is uploaded. */
    @Test
    fun nicknameIsCheckedAndSavedAlone() {
        MeHost.online()
        val userId = MeHost.signIn("13900000752")
        val avatar = AccountRepository.getInstance().userInfo.avatar
        val (activity, nav) = MeHost.open(R.id.profileFragment)
        MeHost.tap(MeHost.shown<MeFragment>(activity).binding.ivMeProfilePhoto)
        val profile = MeHost.shown<ProfileFragment>(activity)
        profile.binding.nameInput.setText("")
        MeHost.tap(profile.binding.saveButton)
        val empty = MeHost.child<ConfirmDialog>(profile)
        assertEquals(activity.getString(R.string.nickname_empty), empty.binding.titleText.text.toString())
        MeHost.tap(empty.binding.okText)
        MeHost.idleUntil("dialog closed") { profile.childFragmentManager.fragments.none { it is ConfirmDialog } }
        assertEquals(R.id.profileEditFragment, nav.currentDestination?.id)

        val wide = "光".repeat(25) // 2 each: 50 over the width of 40
        profile.binding.nameInput.setText(wide)
        val name = profile.binding.nameInput.text.toString()
        assertEquals(wide.take(20), name) // 20 fill the width exactly
        assertEquals(activity.getString(R.string.nickname_too_long), MeHost.lastToast())
        MeHost.tap(profile.binding.saveButton)

        MeHost.idleUntil("back on the Me tab") { nav.currentDestination?.id == R.id.profileFragment }
        MeHost.idleUntil("new nickname on Me") { MeHost.shown<MeFragment>(activity).binding.tvMeProfileName.text.toString() == name }
        val user = AccountRepository.getInstance().userInfo
        val stored = OkHttpClient().newCall(Request.Builder().url(MeHost.server.baseUrl() + "profile?userId=$userId&token=${user.token}").build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals(name, stored["nickname"].asString)
        assertEquals(avatar ?: "", stored["avatar"].asString)
    }
}
