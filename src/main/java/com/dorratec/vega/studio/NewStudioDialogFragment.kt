/*
 * Shows a dialog for creating a studio: the user enters a name and picks one preset colour. A text
 * watcher on the name field updates a display-width counter, a clear icon and whether the confirm
 * button is enabled. A tag grid lets the user choose exactly one colour, and its choice is kept in
 * mSelectColor. On confirm, the trimmed name and that colour go to the activity-scoped
 * StudioListViewModel. A success flag is then posted as a fragment result and the dialog closes.
 */
package com.dorratec.vega.studio

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.data.entity.TagEntity
import com.dorratec.vega.data.studio.bean.Color
import com.dorratec.vega.util.StringUtils
import app.databinding.StudioDialogBinding
import model.ByteLengthInputFilter
import androidx.core.content.ContextCompat

class NewStudioDialogFragment : BaseDialogFragment<StudioDialogBinding>() {

    companion object {
        const val REQUEST_KEY = "REQUEST_NEW_STUDIO_DIALOG"
        const val CREATE_SUCCESS_KEY = "CREATE_SUCCESS"
        fun newInstance() = NewStudioDialogFragment()
    }

    /**
     * Set to the first preset colour in setupViews and replaced on every tag tap; onConfirm reads
     * it.
     */
    private lateinit var mSelectColor: Color
    private lateinit var mTagListAdapter: TagListAdapter

    private val viewModel by activityViewModels<StudioListViewModel>()

    override fun getLayoutId(): Int = AppResources.LayoutIds.studioDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            handler = ClickHandler()
        }

        setupViews()
    }


    private fun setupViews() {
        // Stays disabled until the watcher measures a width from 1 to 80.
        binding.tvEnsure.isEnabled = false
        binding.etStudioName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivDelete.visibility = if (input.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                binding.tvInputCount.let {
                    // Counts display width through StringUtils rather than characters; null input
                    // counts as 0.
                    val currentTextLength = if (input != null) StringUtils.getDisplayWidth(input) else 0
                    it.text = "$currentTextLength" + "/80"
                    // A width of 0 disables the button, 80 enables it and 81 disables it again.
                    binding.tvEnsure.isEnabled = currentTextLength in 1..80
                    // Switches to the limit colour at 80 or more, so exactly 80 shows the limit
                    // colour while confirm is still enabled.
                    it.setTextColor(
                            if (currentTextLength >= 80)
                                ContextCompat.getColor(requireContext(), AppResources.ColorRes.inputCountLimit)
                            else
                                ContextCompat.getColor(requireContext(), AppResources.ColorRes.inputCountNormal)
                    )
                }
            }

            override fun afterTextChanged(input: Editable?) {
            }
        })

        // The 80 bound is kept by the tvEnsure state above, not by this filter, which is given
        // Int.MAX_VALUE.
        binding.etStudioName.filters = arrayOf(ByteLengthInputFilter(Int.MAX_VALUE))
        // Runs after the watcher is attached, so the counter, clear icon and confirm state match
        // the initial text.
        binding.etStudioName.setText(AppResources.StringIds.defaultStudioName)
        // Puts the cursor after the initial text.
        binding.etStudioName.setSelection(binding.etStudioName.length())

        binding.tvLabel.visibility = View.VISIBLE
        val tagList = ArrayList<TagEntity>()
        val colors = PresetColorsProvider.INSTANCE.getColors()
        for (i in colors.indices) {
            // Only the first tag starts selected, matching the default colour set below.
            if (i == 0) {
                tagList.add(TagEntity(colors[i], "", true))
            } else {
                tagList.add(TagEntity(colors[i], ""))
            }
        }
        //默认颜色为第一个
        mTagListAdapter = TagListAdapter()
        mTagListAdapter.setList(tagList)
        // Single selection: every tag but the tapped one is cleared, the whole grid redraws and
        // the tapped colour is recorded.
        mTagListAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in tagList.indices) {
                tagList[i].select = (i == position)
            }
            mTagListAdapter.notifyDataSetChanged()
            mSelectColor = mTagListAdapter.data[position].color
        }
        // Default used if no tag is tapped; there must be at least one preset colour, or indexing
        // here throws.
        mSelectColor = colors[0]

        binding.rvTag.apply {
            visibility = View.VISIBLE
            adapter = mTagListAdapter
            // Five colour tags per row.
            layoutManager = GridLayoutManager(context, 5)
        }
    }

    inner class ClickHandler {
        fun onClose() {
            // Allows state loss so closing does not throw after the host has saved its state.
            dismissAllowingStateLoss()
        }

        fun onClear() {
            binding.etStudioName.setText("")
        }

        fun onConfirm() {
            // Surrounding whitespace is dropped before the name is stored.
            val nameText = binding.etStudioName.text.toString().trim()
            viewModel.addStudio(nameText, mSelectColor)
            // Listeners on the parent fragment manager registered for REQUEST_KEY receive
            // CREATE_SUCCESS_KEY set to true.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(CREATE_SUCCESS_KEY to true))
            dismissAllowingStateLoss()
        }
    }
}
