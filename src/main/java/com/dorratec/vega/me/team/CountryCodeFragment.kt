/*
 * Shows a single-column list of countries for the current app language, split by section headers,
 * with a side index bar that jumps to a chosen section. Tapping a country writes its code into the
 * activity-scoped TeamViewModel and pops the back stack. onViewCreated must fill the list and
 * create mLayoutManager before attaching listeners, because scrollToSession reads mLayoutManager.
 * The scrollPending flag passes state from scrollToSession to the scroll listener when the target
 * lies below the screen.
 */
package com.dorratec.vega.me.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.dorratec.accountcoreui.country.CountryInfo
import com.dorratec.vega.R
import com.dorratec.vega.me.account.ChooseCountryAdapter
import com.dorratec.vega.me.language.Language
import com.dorratec.vega.util.DimensionUtils
import country.CountryDataLoader
import app.databinding.CountrySelectBinding

class CountryCodeFragment : BaseFragment<CountrySelectBinding>() {

    /**
     * Scoped to the activity, so the chosen code stays readable by the previous screen after this
     * fragment is popped.
     */
    private val teamViewModel: TeamViewModel by activityViewModels()

    /**
     * Assigned only in setUpCountryList; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: GridLayoutManager

    private var countryAdapter = ChooseCountryAdapter()

    private fun setUpListeners() {
        binding.indicatorSideBar.setOnTouchingSessionChangedListener {
            scrollToSession(it)
        }
        binding.countryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val height = recyclerView.height
                // scrollToPosition on a lower item only brings it to the bottom edge, so the next
                // onScrolled adds a list height minus 40dp. For example, with a 1000px list and
                // 40dp = 120px, it scrolls 880px more. The flag is cleared first so the onScrolled
                // caused by this scrollBy does not repeat it.
                if (scrollPending) {
                    scrollPending = false
                    recyclerView.scrollBy(0, height - DimensionUtils.dipToPx(requireContext(), 40))
                }
            }
        })
    }

    // Set when the target item lay below the visible range and needs a follow-up scroll
    private var scrollPending: Boolean = false

    private fun scrollToSession(session: String) {
        val data = countryAdapter.data
        // Matches only header items, not countries, with that section name; indexOf then gives the
        // position of the first element equal to that header.
        val targetIndex = data.firstOrNull {
            CountryInfo.TYPE_SESSION == it.type && it.session == session
        }?.let { data.indexOf(it) } ?: -1
        // No header for this section: the bar touch is ignored.
        if (targetIndex < 0) {
            return
        }
        val first = mLayoutManager.findFirstVisibleItemPosition()
        val last = mLayoutManager.findLastVisibleItemPosition()
        when {
            // The target is at or above the top edge: scrollToPosition puts it at the top.
            targetIndex <= first -> {
                binding.countryList.scrollToPosition(targetIndex)
            }
            targetIndex <= last -> {
                // Child views are indexed from the first visible item. For example, with first =
                // 10 and target = 13 it takes child 3, and scrolling by its top moves it to the
                // top edge.
                val top = binding.countryList.getChildAt(targetIndex - first).top
                binding.countryList.scrollBy(0, top)
            }
            else -> {
                binding.countryList.scrollToPosition(targetIndex)
                scrollPending = true
            }
        }
    }

    private fun setUpCountryList() {
        val language = Language.current()
        // Only the two Chinese variants get their own data; any other language falls back to
        // English. After lowercase they become "zh_cn" and "zh_tw".
        val locale = when (language) {
            Language.ZH_HANS -> "zh_CN"
            Language.ZH_HANT -> "zh_TW"
            else -> "en"
        }.lowercase()
        val list = CountryDataLoader.load(resources, locale)
        countryAdapter.setList(list)

        countryAdapter.onItemClickListener = { _, country ->
            onCountrySelected(country)
        }
        // toSet removes repeated section names and keeps their first-seen order for the side bar.
        binding.indicatorSideBar.setSideBarSessions(list.filter { it.type == CountryInfo.TYPE_SESSION }.map { it.session }.toSet().toTypedArray())
        binding.indicatorSideBar.setDarkMode(true)
        // A span count of 1 makes the grid a plain vertical list.
        mLayoutManager = GridLayoutManager(requireContext(), 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.countryList.apply {
            layoutManager = this@CountryCodeFragment.mLayoutManager
            adapter = this@CountryCodeFragment.countryAdapter
        }
    }

    private fun onCountrySelected(
        country: CountryInfo
    ) {
        // Stored before popping, so the screen below finds the new value when it resumes.
        teamViewModel.countryCode.value = country.countryCode
        navigateBack()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        setUpCountryList()
        setUpListeners()
    }

    override fun getLayoutId() = R.layout.country_select

}
