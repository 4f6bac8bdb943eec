/*
 * Offers the update described by the VersionInfo in its arguments, and runs the download when the
 * user accepts. Accepting checks the network, swaps the buttons for progress views, starts a
 * polling timer and binds DownloadApkService with the download URL. The service connection stores
 * the binder in the fragment. On each tick the binder's state either updates the progress, hands
 * the file and checksum to UpdateViewModel for install, or shows a retry dialog; the last two
 * cases unbind and dismiss. Pausing cancels the timer, and resuming restarts it only once a
 * download has begun.
 */
package com.dorratec.vega.update

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.fragment.app.viewModels
import binding.FragmentUtils
import com.dorratec.common.util.NetworkUtils
import com.dorratec.common.util.RepeatingTimer
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UpdateDialogBinding
import app.flow.extension.BundleUtils

@AndroidEntryPoint
class UpdateDialogFragment : Hilt_UpdateDialogFragment<UpdateDialogBinding>() {
    private val viewModel by viewModels<UpdateViewModel>()
    private lateinit var versionInfo: VersionInfo
    /**
     * Null until onServiceConnected runs, so timer ticks before the bind completes do nothing.
     */
    private var serviceBinder: DownloadApkService.DownloadBinder? = null
    /**
     * Stays null until the first download starts; onResume uses it to tell whether polling should
     * restart.
     */
    private var progressTimer: RepeatingTimer.TimerHandle? = null
    /**
     * Lazy, so the same instance goes to bindService and to both unbindService calls; Android
     * rejects unbinding a connection it never bound.
     */
    private val serviceConnection by lazy {
        DownloadServiceConnection(this)
    }

    override fun isCanceledOnTouchOutside() = false

    override fun isUpdateDialog() = true

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.updateDialogLayout
    }

    override fun isDraggable(): Boolean {
        return false
    }

    /**
     * A bundle without the parcelable dismisses the dialog; with no arguments at all, versionInfo
     * is left unset.
     */
    private fun loadVersionInfoArgument() {
        arguments?.let {
            versionInfo = BundleUtils.getParcelable(
                it,
                VERSION_INFO_EXTRA_KEY,
                VersionInfo::class.java
            ) ?: run {
                dismiss()
                return
            }
        }
    }

    private fun bindViews() {
        binding.versionInfo = versionInfo
        binding.ignored = arguments?.getBoolean(
            IGNORE_OPTION_EXTRA_KEY,
            false
        ) ?: false

        binding.btNoUpdate.setOnClickListener {
            // The version is recorded as ignored only when the checkbox is ticked; either way the
            // dialog closes, allowing state loss.
            if (binding.cbIgnore.isChecked) {
                viewModel.ignoreVersion(versionInfo.versionName)
            }
            dismissAllowingStateLoss()
        }

        binding.btUpdate.setOnClickListener {
            startDownload()
        }
    }

    /**
     * Disabling the update button as well as hiding it keeps a second download from being started
     * from it.
     */
    private fun hideDownloadViews() {
        binding.cbIgnore.visibility = View.GONE
        binding.tvIgnore.visibility = View.GONE
        binding.btNoUpdate.visibility = View.GONE
        binding.btUpdate.visibility = View.GONE
        binding.btUpdate.isEnabled = false
        binding.pbUpdate.visibility = View.VISIBLE
        binding.tvUpdateProgress.visibility = View.VISIBLE
    }

    private fun startDownload() {
        // When offline, only a toast appears: no views change and no timer starts, so the user can
        // press update again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            FragmentUtils.showToast(
                this,
                AppResources.StringIds.networkUnavailable
            )
            return
        }
        hideDownloadViews()
        startProgressTimer()
        val intent = Intent(context, DownloadApkService::class.java)
        intent.putExtra("EXTRA_URL", versionInfo.url)
        // The service is bound, not started, so BIND_AUTO_CREATE creates it when needed and it
        // stays alive while this connection is held.
        context?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    // Polls the bound download service every 500 ms until the download ends.
    private fun startProgressTimer() {
        progressTimer =
            RepeatingTimer.schedule(0, 500, Int.MAX_VALUE, object : RepeatingTimer.TimerListener {
                override fun onTick(percentage: Long) {
                    // Cases are checked in order: an active download wins, then completion, and
                    // any other state counts as failure.
                    serviceBinder?.let { binder ->
                        when {
                            binder.isDownloading -> {
                                val progress = binder.progress
                                binding.pbUpdate.progress = progress
                                binding.tvUpdateProgress.text =
                                    getString(AppResources.StringIds.downloadProgress, progress)
                            }

                            binder.isCompleted -> {
                                val (file, checkSum) = binder.result
                                viewModel.installApk(file, checkSum)
                                context?.unbindService(serviceConnection)
                                dismiss()
                            }

                            else -> {
                                // The retry dialog goes on the parent fragment manager, so it
                                // remains after this dialog is dismissed just below.
                                showConfirmDialog()
                                context?.unbindService(serviceConnection)
                                dismiss()
                            }
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    // Lets the user reopen this dialog to try the update again.
    private fun showConfirmDialog() {
        val context = context ?: return
        val builder = ConfirmDialog.Builder(context)
        // In onConfirm, it is the confirm dialog: a fresh update dialog with the same version and
        // ignore flag is shown on its parent manager before the confirm dialog closes.
        builder.configure(
            getString(AppResources.StringIds.downloadFailedTitle),
            getString(AppResources.StringIds.downloadFailedMessage),
            onConfirm = { it, _ ->
                val ignored = arguments?.getBoolean(
                    IGNORE_OPTION_EXTRA_KEY,
                    false
                ) ?: false
                val dialog = newInstance(versionInfo, ignored)
                dialog.show(it.parentFragmentManager, "")
                it.dismissAllowingStateLoss()
            },
            cancelable = true
        )
        builder.show(parentFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Restarts polling only if a download was started earlier, because onPause cancelled the
        // previous timer.
        if (progressTimer != null) {
            startProgressTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks while the dialog is not resumed; the handle is kept so onResume can tell
        // that polling was active.
        RepeatingTimer.cancel(progressTimer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be loaded first because bindViews reads versionInfo.
        loadVersionInfoArgument()
        bindViews()
    }

    class DownloadServiceConnection(
        private val fragment: UpdateDialogFragment
    ) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The IBinder is cast to DownloadBinder and stored straight into the fragment for the
            // timer to read.
            fragment.serviceBinder = service as DownloadApkService.DownloadBinder?
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    companion object {
        const val VERSION_INFO_EXTRA_KEY = "EXTRA_VERSION_INFO"
        const val IGNORE_OPTION_EXTRA_KEY = "EXTRA_IGNORE_OPTION"

        @JvmStatic
        fun newInstance(versionInfo: VersionInfo, ignore: Boolean): UpdateDialogFragment {
            return UpdateDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(VERSION_INFO_EXTRA_KEY, versionInfo)
                    putBoolean(IGNORE_OPTION_EXTRA_KEY, ignore)
                }
            }
        }
    }
}
