/*
 * Shows color paper entities in a list, lets the user pick one, and reorders the list on demand.
 * updateEntities and the sort steps rewrite the same entities list given to the adapter, then call
 * notifyDataSetChanged so the rows redraw. The sort order comes from the view model's indexFlow,
 * and a tapped row goes to selectColorPaper after returning to the regulate screen.
 */
package com.dorratec.vega.regulate.colorpaper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ListBinding
import app.flow.extension.observeFragmentCreated
import text.toNumberOrNull
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorratec.vega.AppResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorPaperContentListFragment : Hilt_ColorPaperContentListFragment<ListBinding>() {
    /**
     * Scoped to the regulate navigation graph, so fragments in that graph share this instance.
     */
    private val viewModel by hiltNavGraphViewModels<ColorPaperViewModel>(AppResources.id.regulate_nav_graph)

    private var adapter: ColorPaperListAdapter? = null
    private val entities: MutableList<ColorPaperEntity> = mutableListOf()

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.list_layout

    @SuppressLint("NotifyDataSetChanged")
    fun updateEntities(data: List<ColorPaperEntity>) {
        entities.clear()
        entities.addAll(data)
        // Before onViewCreated the adapter is null, so the data is kept and shown once the adapter
        // is built.
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding.rvList.adapter = ColorPaperListAdapter(entities).apply {
            setOnItemClickListener(::onItemClick)
            this@ColorPaperContentListFragment.adapter = this
        }

        // 0 sorts by number, 1 sorts by hue
        observeFragmentCreated(viewModel.indexFlow, this) { i ->
            when (i) {
                0 -> {
                    // Numbers that don't parse give null, which sortBy puts first, so "x" comes
                    // before "2" and "10".
                    if (entities.size > 1) entities.sortBy { entity -> toNumberOrNull(entity.number) }
                }

                1 -> {
                    if (entities.size > 1) entities.sortBy { entity -> entity.hue }
                }

                else -> {
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        findNavController().popBackStack(AppResources.ViewIds.regulateFragment, false)
        // With a stale position, navigation has already happened but nothing is selected.
        val entity = entities.getOrNull(position) ?: return
        viewModel.selectColorPaper(entity)
    }

    companion object {
        fun newInstance(): ColorPaperContentListFragment = ColorPaperContentListFragment()
    }
}
