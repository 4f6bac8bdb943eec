/*
 * Lets the user edit their nickname and avatar, then submits both through AccountViewModel.
 * Tapping the photo opens an avatar-source picker. The URI it returns is passed, together with the
 * URI of a new cache file, to a crop screen, and the cropped URI is kept in cropUri and shown.
 * Saving builds a new UserInfo with the typed nickname and the other fields copied from mUserInfo,
 * and sends it with cropUri to updateProfile. The view model's loading, toastMessage and
 * loginSuccess values drive a waiting dialog, toasts and leaving the screen.
 */
package com.dorratec.vega.me.profile

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.AccountRepository
import app.databinding.ProfileBinding
import binding.FragmentUtils
import binding.bindClickAction
import coil.load
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.common.util.FileOps
import com.dorratec.common.util.KeyboardUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.util.AppStorage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import model.NewlineStripFilter

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileBinding>() {
    @Inject
    lateinit var storage: AppStorage

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Stays null until the crop screen returns a result; save passes whatever it holds, null
     * included.
     */
    private var cropUri: Uri? = null

    /**
     * Loaded from AccountRepository on each view creation; save copies every field except nickname
     * from it.
     */
    private lateinit var mUserInfo: UserInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initView, which reads mUserInfo's avatar and nickname; reading the
        // lateinit field before this would throw.
        initUserInfo()
        initView()
        initFragmentResultListeners()
        observeViewModel()
    }

    private fun initUserInfo() {
        mUserInfo = AccountRepository.getInstance().getUserInfo()
    }

    fun initView(): ProfileBinding = binding.apply {
        photoView.load(mUserInfo.avatar)
        nameInput.setText(mUserInfo.nickname)
        // Hands the binding a SaveHandler, whose save(View) runs the save flow.
        setListener(SaveHandler())
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        photoView.bindClickAction {
            findNavController().navigate(ProfileFragmentDirections.actionToAvatarSourcePick())
        }
        // Android applies the filters in array order, so NicknameFilter measures the text that
        // NewlineStripFilter returns.
        nameInput.filters = listOf(NewlineStripFilter(), NicknameFilter()).toTypedArray()
        // Tapping the background hides the keyboard and clears focus from nameInput, but only
        // while an input method is active.
        root.setOnClickListener { v ->
            if (KeyboardUtils.isInputMethodActive(context)) {
                KeyboardUtils.hideSoftInput(context, v)
                nameInput.clearFocus()
            }
        }
    }

    fun initFragmentResultListeners() {
        // Both request keys and result keys must match the strings the picker and crop
        // destinations use when they set their results.
        setFragmentResultListener("request_key_avatar_source_pick_dialog") { _, result ->
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("result_key_avatar_source_pick_dialog", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Uri>("result_key_avatar_source_pick_dialog")
            }
            if (uri != null) {
                // The timestamp gives each crop its own output file name in the image cache
                // directory.
                val croppedFile = File(storage.getImageCacheDir(), "cropped_avatar${System.currentTimeMillis()}.jpg")
                findNavController().navigate(ProfileFragmentDirections.actionToCropImage(uri, FileOps.getFileUri(context, croppedFile)))
            }
        }
        setFragmentResultListener("request_key_crop_image_fragment") { _, result ->
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("result_key_crop_image_fragment", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Uri>("result_key_crop_image_fragment")
            }
            // Set even when the result is null, so a crop returned without a URI clears an earlier
            // one, while photoView keeps showing the last image it loaded.
            cropUri = uri
            if (uri != null) {
                binding.photoView.load(uri)
            }
        }
    }

    private fun observeViewModel() {
        // Any emitted value closes this screen.
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.loading.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                // Opened with an empty tag; hiding goes through the static dismiss rather than a
                // held instance.
                WaitingDialog.show(childFragmentManager, "")
            } else {
                WaitingDialog.dismiss()
            }
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            FragmentUtils.showToast(this, AccountMessages.getMessageText(requireContext(), it))
        }
    }

    override fun getLayoutId(): Int {
        return com.dorratec.vega.R.layout.profile
    }

    inner class SaveHandler {
        fun save(v: View) {
            // The keyboard is hidden before validation, so it is also gone when the empty-name
            // dialog appears.
            if (KeyboardUtils.isInputMethodActive(context)) {
                KeyboardUtils.hideSoftInput(context, v)
            }
            // isEmpty checks only length, so a nickname made only of spaces passes and is saved.
            // An empty one shows a single-button dialog and returns without calling the view
            // model.
            if (TextUtils.isEmpty(binding.nameInput.text)) {
                val ctx = context
                // When the fragment is detached, no dialog is shown, but the method still returns
                // without saving.
                if (ctx != null) {
                    val builder = ConfirmDialog.Builder(ctx)
                    builder.configure(
                        title = getString(AppResources.StringIds.nickname_empty),
                        onConfirm = { dialog, _ -> dialog.dismissDialog() },
                        singleButton = true
                    )
                    builder.show(childFragmentManager)
                }
                return
            }
            // Only nickname is new here; avatar keeps its old value, and any new image travels
            // separately as cropUri.
            val info = UserInfo()
            info.nickname = binding.nameInput.text.toString()
            info.avatar = mUserInfo.avatar
            info.country = mUserInfo.country
            info.introduction = mUserInfo.introduction
            info.sex = mUserInfo.sex
            viewModel.updateProfile(info, cropUri)
        }
    }

    // Limits the nickname width: an ASCII character counts 1, any other character counts 2.
    inner class NicknameFilter : InputFilter {
        /**
         * Counts UTF-16 chars, so a character written as a surrogate pair counts 4.
         */
        private fun calculateStringLength(str: String): Int {
            val length = str.length
            var asciiCount = 0
            for (i in 0 until length) {
                if (org.apache.commons.lang3.CharUtils.isAscii(str[i])) {
                    asciiCount += 1
                }
            }
            // Each character counts 2, then 1 is taken back for each character where isAscii is true.
            // For example, "ab" plus one such-false character gives 3*2 - 2 = 4.
            return str.length * 2 - asciiCount
        }

        // Returns the end index of the part of source, from start on, that stays within the remaining width.
        private fun findTruncatedPosition(source: String, start: Int, nowRemainLength: Int): Int {
            var usedLength = 0
            var result = start
            while (result < source.length) {
                val incr = if (org.apache.commons.lang3.CharUtils.isAscii(source[result])) {
                    1
                } else {
                    2
                }
                usedLength += incr
                // A character that brings the total up to the remaining width exactly still fits.
                if (usedLength <= nowRemainLength) {
                    result += 1
                } else {
                    break
                }
            }
            return result
        }

        /**
         * The budget is in width units: 40 ASCII characters, or 20 other characters.
         */
        val maxEditLength: Int = 40

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Width of dest without the replaced range dstart..dend. For example, if dest is "abc"
            // and "b" is being replaced, the result is 40 - (3 - 1) = 38.
            val remainLength = maxEditLength - (calculateStringLength(dest.toString()) - calculateStringLength(dest.subSequence(dstart, dend).toString()))
            val sourceLength = calculateStringLength(source.subSequence(start, end).toString())
            // The toast appears whenever the insertion will be cut short or dropped, before the
            // return value is chosen.
            if (remainLength < sourceLength) {
                FragmentUtils.showToast(this@ProfileFragment, AppResources.StringIds.nickname_too_long)
            }
            // Returning "" rejects the whole insertion; returning null accepts it unchanged.
            if (remainLength <= 0) {
                return ""
            } else if (remainLength >= sourceLength) {
                return null // keep original
            } else {
                // For example, with remaining width 3 and a source of "a" plus two non-ASCII
                // characters: "a" brings the total to 1, the second character to 3, and the third
                // to 5, so the end is start + 2.
                val truncateEnd = findTruncatedPosition(source.toString(), start, remainLength)
                return source.subSequence(start, truncateEnd)
            }
        }
    }

}
