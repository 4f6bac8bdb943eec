/*
 * Lets the user drag teams into a new order on up to two tabs, prime and normal, and saves that
 * order. The view model's paging flows feed two list adapters, and each pager page shows one of
 * them in a RecyclerView with an ItemTouchHelper. Each drag move writes the team's id and sort
 * value into one of two maps on the view model, chosen by the page's tab. Tapping finish merges
 * both maps, saves them, refreshes and clears the lists that changed, and closes the screen.
 */
package com.dorratec.vega.me.team

import app.team.adapter.TeamListSortAdapter
import app.team.adapter.TeamSortCallback
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.annotations.ClassBinding
import collect.MapUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.util.ViewUtils
import com.dorratec.vega.util.dipToPx
import app.databinding.TabPagerBinding3 as TabPagerBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.launch
import logging.AppLogger
import binding.showToast as toastResource

@ClassBinding
class TeamSortFragment : TeamSortFragmentBase<TabPagerBinding>() {
    /**
     * Activity-scoped, so other fragments of the same activity share this instance, and the
     * pending-move maps outlive this fragment's view.
     */
    private val sortViewModel: TeamViewModel by activityViewModels()
    private val primeViewModel: PrimeViewModel by viewModels()

    /**
     * The pager pages and the paging observer in onViewCreated share this instance, so refresh in
     * submitSort reloads the list the prime page shows.
     */
    private val primeAdapter by lazy { TeamListSortAdapter() }

    private val normalAdapter by lazy { TeamListSortAdapter() }

    override fun getLayoutId(): Int =
        AppResources.LayoutIds.tab_pager3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        sortViewModel.invitePagingFlow.observeFragmentCreated(this) {
            primeAdapter.submitData(it)
        }
        sortViewModel.teamsPaging.observeFragmentCreated(this) {
            normalAdapter.submitData(it)
        }
    }

    private fun setupTabs() {
        // Each pair is (isPrime, tab title), and the Boolean later picks the page's adapter. When
        // both conditions hold, the list is [(true, prime), (false, normal)], so prime is page 0.
        mutableListOf<Pair<Boolean, String>>().also { list ->
            if (sortViewModel.unreadCountState.value > 1 && primeViewModel.isPrime()) {
                list.add(true to getString(AppResources.StringIds.team_sort_tab_prime))
            }
            if (sortViewModel.pageIndexFlow.value > 1) {
                list.add(false to getString(AppResources.StringIds.team_sort_tab_normal))
            }
            // With one tab there is nothing to switch between, so the indicator is removed.
            if (list.size == 1) {
                binding.tabLayout.setSelectedTabIndicator(null)
            }
            binding.pagerView.adapter = TeamSortAdapter(list)
            // Tab titles come from the same list as the pager adapter, so tab and page positions
            // line up.
            TabLayoutMediator(binding.tabLayout, binding.pagerView) { tab, position ->
                tab.setText(list[position].second)
                ViewUtils.styleTab(tab)
            }.attach()
        }
        binding.finishText.setOnClickListener { submitSort() }
    }

    private fun submitSort() {
        // If neither map has a recorded move, there is nothing to save and the screen just closes.
        if (sortViewModel.progressCache.isEmpty() && sortViewModel.progressMap.isEmpty()) {
            findNavController().popBackStack()
        } else {
            // The network is checked before the coroutine starts. Without a connection the maps
            // are left as they are, so the user can tap finish again.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                toastResource(AppResources.StringIds.network_unavailable)
            } else {
                lifecycleScope.launch {
                    // Moves from both tabs go into one save request.
                    val merge = MapUtils.merge(sortViewModel.progressCache, sortViewModel.progressMap)
                    val success = sortViewModel.saveTeamProgress(merge)
                    AppLogger.log("success=$success,sortInfo=${sortViewModel.progressCache}")
                    if (success) {
                        // Only lists that had moves are refreshed and cleared. Clearing happens
                        // only after a successful save, so a failed save keeps the moves for a
                        // retry.
                        if (sortViewModel.progressCache.isNotEmpty()) {
                            primeAdapter.refresh()
                            sortViewModel.progressCache.clear()
                        }
                        if (sortViewModel.progressMap.isNotEmpty()) {
                            normalAdapter.refresh()
                            sortViewModel.progressMap.clear()
                        }
                        findNavController().popBackStack()
                    } else {
                        toastResource(AppResources.StringIds.save_failed)
                    }
                }
            }
        }
    }

    /**
     * There is one page per entry in list, and each page is a bare RecyclerView.
     */
    private inner class TeamSortAdapter(private val list: List<Pair<Boolean, String>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val recyclerView = holder.itemView as RecyclerView
            // A page that already has an adapter is left as it is. Without this check, a rebind
            // would attach a second ItemTouchHelper to the same view.
            if (recyclerView.adapter != null) return
            val (isPrime, _) = list[position]
            val adapter = if (isPrime) primeAdapter else normalAdapter
            recyclerView.adapter = adapter
            // The listener's isPrime flag sets which view-model map this page's drag moves are
            // written to.
            ItemTouchHelper(TeamSortCallback(adapter, SortSelectListener(isPrime))).run {
                attachToRecyclerView(recyclerView)
                // The adapter gets a way to start a drag through this helper itself.
                adapter.touchListener = { startDrag(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val recyclerView = RecyclerView(parent.context)
            // With clipping off, items scroll through the 8dp top padding instead of being cut at
            // its edge.
            recyclerView.clipToPadding = false
            recyclerView.setPadding(0, recyclerView.dipToPx(8), 0, 0)
            // ViewPager2 pages must fill the pager.
            recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            recyclerView.layoutManager = LinearLayoutManager(parent.context)
            // An index of -1 appends this decoration after any existing ones.
            recyclerView.addItemDecoration(ItemSpacingDecoration(recyclerView), -1)
            return TeamViewHolder(recyclerView)
        }

        private inner class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Every item gets 20dp on the left and right and 12dp below, with nothing above; the
         * list's top padding spaces the first item.
         */
        private inner class ItemSpacingDecoration(view: RecyclerView) : RecyclerView.ItemDecoration() {
            val sideSpacing = view.dipToPx(20)
            val bottomSpacing = view.dipToPx(12)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing)
            }
        }

        private inner class SortSelectListener(val isPrime: Boolean) : TeamSortCallback.TeamSortListener {

            /**
             * The map is keyed by team id, so repeated moves keep only the latest sort value. For
             * example, moving team 7 to sort 3 and then to sort 5 leaves 7 mapped to 5.
             */
            override fun onTeamMoved(team: Team) {
                if (isPrime) {
                    sortViewModel.progressCache[team.id] = team.sort
                } else {
                    sortViewModel.progressMap[team.id] = team.sort
                }
            }
        }
    }
}
