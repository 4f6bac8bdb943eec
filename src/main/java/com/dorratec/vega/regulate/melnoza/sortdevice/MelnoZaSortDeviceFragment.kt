/*
 * Drives a screen with two vertical lists: a numbered index column and a device list whose rows
 * can be reordered by dragging their handles. The device list's scroll deltas are mirrored onto
 * the index column, and each emission of device names from the view model replaces the device
 * list's contents. Drag steps go to the view model's effect controller as moves, and the finished
 * order is saved and applied when the drag ends. The view model lives in the regulate graph's back
 * stack entry, so it is shared with other screens in that graph.
 */
package com.dorratec.vega.regulate.melnoza.sortdevice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MelnoZaSortDeviceBinding
import app.flow.extension.observeFragmentCreated
import app.regulate.CctMatchNavigation
import com.airbnb.lottie.LottieAnimationView
import com.dorratec.vega.AppResources
import com.dorratec.vega.regulate.melnoza.MelnoZaViewModel
import com.dorratec.vega.regulate.melnoza.ItemDragCallback
import com.dorratec.vega.util.performHaptic
import com.dorratec.vega.util.setupRecyclerView as initRecyclerView
import androidx.hilt.navigation.HiltViewModelFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MelnoZaSortDeviceFragment : HiltMelnoZaSortDeviceFragment<MelnoZaSortDeviceBinding>() {

    // The view model is scoped to the navigation graph's back stack entry
    private val chromaVm: MelnoZaViewModel by createViewModelLazy(
        MelnoZaViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry.defaultViewModelProviderFactory) }
    )

    /**
     * Resolved on first use, so it must not be touched before the fragment is attached to a
     * NavController; the lookup throws if the melnoZa graph is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(com.dorratec.vega.R.id.regulate_nav_graph)
    }

    private val deviceAdapter by lazy {
        DeviceAdapter()
    }

    override fun getLayoutId() = com.dorratec.vega.R.layout.melno_za_sort_device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = SortDeviceActions()
        val adapter = IndexAdapter()
        binding.numberList.initRecyclerView()
        binding.numberList.adapter = adapter
        binding.numberList.layoutManager =
            LinearLayoutManager(
                binding.numberList.context,
                RecyclerView.VERTICAL,
                false
            )
        // reportFullyDrawn is called once this list is committed and again from the device list's
        // callback below.
        adapter.submitList(chromaVm.effectController.indexRange().toList()) {
            activity?.reportFullyDrawn()
        }

        binding.rvDevice.initRecyclerView()
        // A separate SortDeviceActions instance from the one given to the layout; because the
        // class is inner, both act on this fragment.
        deviceAdapter.lightListener = SortDeviceActions()::onLight
        binding.rvDevice.adapter = deviceAdapter
        binding.rvDevice.layoutManager =
            LinearLayoutManager(
                binding.rvDevice.context,
                RecyclerView.VERTICAL,
                false
            )
        val itemCallback = ItemDragCallback(false)
        itemCallback.listener = object : ItemDragCallback.DragListener {
            override fun onDragStartedAt(position: Int) {
                binding.rvDevice.performHaptic()
            }

            // Saving and applying the order happen once per drag, not on each step.
            override fun onDragEndedAt(position: Int) {
                chromaVm.effectController.saveOrder()
                chromaVm.effectController.applyOrder()
            }

            // Called for every step of a drag, each with its own haptic tick.
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                binding.rvDevice.performHaptic()
                chromaVm.effectController.moveItem(fromPosition, toPosition)
                chromaVm.effectController.commitMove(fromPosition, toPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(itemCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvDevice)
        // Set before the device list is first submitted below, so rows bound from it receive a
        // non-null drag starter.
        deviceAdapter.dragListener = { viewHolder ->
            itemTouchHelper.startDrag(viewHolder)
        }
        // Keep the index column scrolled in step with the device list
        binding.rvDevice.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only this direction is linked; scrolling the index column on its own does not
                // move the device list.
                binding.numberList.scrollBy(dx, dy)
            }
        })
        observeFragmentCreated(chromaVm.deviceNames, this) { pairs ->
            deviceAdapter.submitList(pairs) {
                activity?.reportFullyDrawn()
            }
        }
    }

    inner class SortDeviceActions {
        fun navigateUp() {
            findNavController().navigateUp()
        }

        fun onLight(view: View, deviceKey: String) {
            // Throws ClassCastException if the clicked view is not a LottieAnimationView.
            view as LottieAnimationView
            // Ignores taps while the animation from an earlier search is still playing.
            if (view.isAnimating) {
                return
            }
            // When search is not enabled for this key, the tap navigates through
            // CctMatchNavigation instead of searching and playing the animation.
            if (chromaVm.isSearchEnabled(deviceKey)) {
                chromaVm.searchDevice(deviceKey)
                view.playAnimation()
            } else {
                CctMatchNavigation.navigate(this@MelnoZaSortDeviceFragment)
            }
        }
    }

    companion object {
        fun newInstance() = MelnoZaSortDeviceFragment()
    }
}
