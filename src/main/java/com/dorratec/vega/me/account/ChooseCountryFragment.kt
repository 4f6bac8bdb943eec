/*
 * Shows a one-column list of countries grouped under section title rows, with a side bar for
 * jumping between sections. Picking a country writes its code to two view models and then
 * navigates up. The side bar's section names are collected from the loaded list. A jump to a
 * section below the visible rows takes two steps: a scroll call, then a follow-up in the scroll
 * listener tied by the pendingScroll flag.
 */
package com.dorratec.vega.me.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountrySelectBinding
import country.CountryDataLoader
import com.dorratec.accountcoreui.country.CountryInfo
import base.BaseFragment
import com.dorratec.vega.R
import com.dorratec.vega.me.language.Language
import com.dorratec.vega.util.DimensionUtils
import java.util.LinkedHashSet

class ChooseCountryFragment : BaseFragment<CountrySelectBinding>() {

    private lateinit var layoutManager: GridLayoutManager

    /**
     * Scoped to the grandparent fragment, so this must sit two fragment levels deep; a null
     * grandparent makes the cast throw.
     */
    private val viewModel by viewModels<AccountViewModel>(ownerProducer = { requireParentFragment().parentFragment as ViewModelStoreOwner })
    private val sharedViewModel: CountryCodeViewModel by activityViewModels()

    private val adapter = ChooseCountryAdapter()
    /**
     * Set when a jump could only bring the target into view at the bottom; cleared by the next
     * onScrolled call.
     */
    private var pendingScroll: Boolean = false

    override fun getLayoutId(): Int = R.layout.country_select

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun selectCountry(v: View, country: CountryInfo) {
        // Both models get the code, so listeners on either side observe the choice before
        // navigateUp.
        viewModel.countryCodeLive.value = (country.getCountryCode())
        sharedViewModel.countryCode.value = (country.getCountryCode())
        findNavController().navigateUp()
    }


    private fun scrollToSession(session: String) {
        val list = adapter.data
        // Type 16 marks a section title row
        val index = list.indexOfFirst { it.type == CountryInfo.TYPE_SESSION && it.session == session }
        if (index >= 0) {
            val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
            val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
            // A section at or above the first visible row is reached by scrollToPosition, which
            // puts it at the top.
            if (index <= firstVisible) {
                binding.countryList.scrollToPosition(index)
            } else if (index <= lastVisible) {
                // Child views are indexed from the first visible row, so the adapter position is
                // offset by firstVisible. Scrolling by the child's top lifts that row to the top.
                val top: Int = binding.countryList.getChildAt(index - firstVisible).top
                binding.countryList.scrollBy(0, top)
            } else {
                binding.countryList.scrollToPosition(index)
                pendingScroll = true
            }
        }
    }

    private fun bindListeners() {
        binding.indicatorSideBar.setOnTouchingSessionChangedListener { ch ->
            scrollToSession(ch)
        }

        binding.countryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val endY: Int = recyclerView.height
                // Finish a jump to a section that was below the visible range
                if (pendingScroll) {
                    pendingScroll = false
                    // Pushes further by the list height minus 40dp; for example, a 1000px list
                    // with 40dp as 80px scrolls 920px.
                    val scrollY: Int = endY - DimensionUtils.dipToPx(requireContext(), 40)
                    recyclerView.scrollBy(0, scrollY)
                }
            }
        })
    }

    private fun setupCountryList() {
        val loadPrefix = when (Language.current()) {
            Language.ZH_HANS -> "zh_CN"
            Language.ZH_HANT -> "zh_TW"
            else -> "en"
        }
        val list: List<CountryInfo> = CountryDataLoader.load(
            resources,
            loadPrefix.lowercase())
        adapter.setList(list)
        adapter.onItemClickListener = { view, item -> selectCountry(view, item) }

        // Keeps sections in first-seen list order and drops repeats.
        val sessions = LinkedHashSet<String>(list.size)
        list.forEach { info ->
            if (CountryInfo.TYPE_SESSION == info.type) {
                sessions.add(info.session)
            }
        }
        binding.indicatorSideBar.setSideBarSessions(sessions.toTypedArray())
        binding.indicatorSideBar.setDarkMode(true)

        layoutManager = GridLayoutManager(requireContext(), 1)
        layoutManager.setSpanCount(1)
        binding.countryList.layoutManager = layoutManager
        binding.countryList.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { v -> navigateBack(v) }

        // Must run before bindListeners, because scrollToSession reads layoutManager, which is
        // only assigned here.
        setupCountryList()
        bindListeners()
    }

}
