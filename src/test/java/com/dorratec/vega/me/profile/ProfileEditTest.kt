package com.dorratec.vega.me.profile

import android.app.Activity
import android.content.Intent
import com.dorratec.common.util.FileOps
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeFragment
import com.dorratec.vega.me.MeHost
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * B13: from the Me tab's photo, the profile editor takes a photo from the picker and crops it
 * square, back in the editor. (Saving it, the OSS upload and profile/update, is not covered yet.)
 */
@RunWith(AppTestRunner::class)
class ProfileEditTest {

    @Test
    fun pickedPhotoIsCroppedForTheProfile() {
        // No GL here: the cropper asks EGL once for the largest texture and keeps the answer; given beforehand (its own fallback)
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        MeHost.online()
        MeHost.signIn("13900000751")
        val (activity, nav) = MeHost.open(R.id.profileFragment)
        MeHost.tap(MeHost.shown<MeFragment>(activity).binding.ivMeProfilePhoto)
        val profile = MeHost.shown<ProfileFragment>(activity)
        MeHost.tap(profile.binding.photoView)
        MeHost.tap(MeHost.child<AvatarSourcePickDialog>(MeHost.host(activity)).binding.albumLayout)

        val picked = File(activity.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileOps.getUriForFile(activity, picked)))
        MeHost.idleUntil { nav.currentDestination?.id == R.id.cropImageFragment }
        val crop = MeHost.shown<CropImageFragment>(activity)
        MeHost.idleUntil("image loaded") { crop.binding.cropImage.wholeImageRect != null }
        MeHost.tap(crop.binding.tvConfirm)
        MeHost.idleUntil { nav.currentDestination?.id == R.id.profileEditFragment }
    }
}
