/*
 * Shows studio cards in a RecyclerView and keeps the share-code countdown on each card ticking.
 * convert fills one card and, when its share code is still valid, records the binding in
 * boundStudios. startTimer launches a loop that calls refreshCountdowns once a second on the main
 * thread, rewriting the countdown of every recorded card. onViewRecycled drops a card from that
 * map, and stopTimer ends the loop.
 */
package com.dorratec.vega.studio

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.databinding.StudioCardBinding2
import binding.bindClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.FeatureFlags
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.formatDate
import com.dorratec.vega.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudioListAdapter : BaseQuickAdapter<Studio, BaseDataBindingHolder<StudioCardBinding2>>(R.layout.studio_card) {
    companion object {
        private const val HIDDEN_VISIBILITY = View.GONE
        // A share code stays valid for 59 min 59 s after it was shared.
        private val shareDurationMillis = 3_599_000L
    }

    init {
        // List diffs match rows by id and rebind a row only when the Studio no longer equals its
        // old value.
        setDiffCallback(DiffCallback())
    }

    var hideShare: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var itemClickListener: ((View, Studio) -> Unit)? = null
    var shareClickListener: ((Studio) -> Unit)? = null
    /**
     * Bindings whose share code was live when bound, each mapped to the Studio it shows. Only
     * these cards get per-second updates.
     */
    private var boundStudios: MutableMap<StudioCardBinding2, Studio> = mutableMapOf()
    /**
     * Starts true. The repeating loop checks it before each tick, so setting it false ends the
     * loop after the current tick.
     */
    private var timerRunning = true
    private var repeatingJob: Job? = null

    override fun onViewRecycled(holder: BaseDataBindingHolder<StudioCardBinding2>) {
        // Dropping the entry stops the timer from writing countdowns into a view that is about to
        // show another item.
        boundStudios.remove(holder.dataBinding)
    }

    override fun convert(holder: BaseDataBindingHolder<StudioCardBinding2>, item: Studio) {
        val dataBinding = holder.dataBinding ?: return
        FeatureFlags.isFxProgramEnabled()
        dataBinding.shareLayout.visibility = HIDDEN_VISIBILITY
        dataBinding.studioNameText.text = item.name
        dataBinding.createTimeText.text = if (item.isDemo) {
            context.getString(R.string.demo_studio)
        } else {
            formatDate(item.time, context.getString(R.string.studio_create_time_pattern))
        }
        if (item.teamCnt > 0 && !hideShare) {
            dataBinding.teamLayout.visibility = View.VISIBLE
        } else {
            dataBinding.teamLayout.visibility = View.GONE
        }

        val shareParseMillis: Long = StringUtils.parseIsoTime(item.shareTime)
        // If the code was shared 10 minutes ago, the offset is 600000 ms and 2999000 ms remain on
        // the countdown.
        val offset: Long = System.currentTimeMillis() - shareParseMillis

        // A share code of zero or hidden sharing hides the temporary section. Otherwise the offset
        // decides between a live countdown and an expired code.
        if (item.shareCode == 0 || hideShare) {
            dataBinding.temporaryLayout.visibility = View.GONE
        } else if (offset < shareDurationMillis) {
            // Registering the card here is what lets refreshCountdowns keep its countdown moving.
            boundStudios[dataBinding] = item
            dataBinding.codeText.visibility = View.VISIBLE
            dataBinding.codeText.text = item.shareCode.toString()
            dataBinding.countdownText.text = StringUtils.formatMinuteSecond(shareDurationMillis - offset)
            dataBinding.temporaryLayout.visibility = View.VISIBLE
        } else {
            dataBinding.codeText.visibility = View.GONE
            dataBinding.countdownText.text =
                dataBinding.root.resources.getString(R.string.share_code_expired)
            dataBinding.temporaryLayout.visibility = View.GONE
        }
        dataBinding.deviceCountText.text = item.devices.size.toString()
        dataBinding.groupCountText.text = item.groups.size.toString()
        dataBinding.tagView.setBgColor(item.tag.color.toColor())

        dataBinding.menuIcon.setOnClickListener {
            shareClickListener?.invoke(item)
        }
        holder.itemView.bindClickAction { view ->
            itemClickListener?.invoke(view, item)
        }
    }

    private fun startRepeatingJob(action: (() -> Unit)? = null): Job {
        // Each pass runs the action on the main thread and then waits one second.
        return CoroutineScope(Dispatchers.IO).launch {
            while (isTimerRunning()) {
                // Views are updated, so the action runs on the main thread.
                withContext(Dispatchers.Main) {
                    action?.invoke()
                }
                delay(1000L)
            }
        }
    }

    private fun refreshCountdowns() {
        // The time left is worked out again from shareTime on each tick. A card whose code has run
        // out switches to the expired text and hides its section.
        for ((binding, item) in boundStudios) {
            val offset = System.currentTimeMillis() - StringUtils.parseIsoTime(item.shareTime)
            if (offset < shareDurationMillis) {
                binding.countdownText.text =
                    StringUtils.formatMinuteSecond(shareDurationMillis - offset)
            } else {
                binding.codeText.visibility = View.GONE
                binding.countdownText.text =
                    binding.root.resources.getString(R.string.share_code_expired)
                binding.temporaryLayout.visibility = View.GONE
            }
        }
    }

    fun startTimer() {
        timerRunning = true
        // Keeps the job so stopTimer can cancel it. Pair each call with stopTimer when updates
        // should end.
        repeatingJob = startRepeatingJob {
            refreshCountdowns()
        }
    }

    fun stopTimer() {
        timerRunning = false
        repeatingJob?.cancel()
    }

    private fun isTimerRunning(): Boolean = timerRunning

    class DiffCallback : DiffUtil.ItemCallback<Studio>() {
        override fun areItemsTheSame(oldItem: Studio, newItem: Studio): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Studio, newItem: Studio): Boolean = oldItem == newItem
    }
}
