/*
 * Ties flow collection to Android owners: a ViewModel's scope, or an activity's or fragment's
 * lifecycle scope. The activity and fragment-view variants use repeatOnLifecycle, so collection
 * runs only while the lifecycle is at least the given state. The Created, Started and Resumed
 * helpers fix that state. The file also adds a polling flow that re-reads a source's first value
 * each period, and a Boolean state toggle.
 */
package app.flow.extension

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectInViewModel(
    viewModel: ViewModel,
    action: (T) -> Unit
) {
    // Collection lasts until the ViewModel is cleared and its scope is cancelled.
    viewModel.viewModelScope.launch { collect { action(it) } }
}

fun <T> Flow<T>.observeActivity(
    activity: ComponentActivity,
    state: Lifecycle.State,
    action: suspend (T) -> Unit
) {
    activity.lifecycleScope.launch {
        // Each time the lifecycle reaches state, a fresh collect starts; it is cancelled when the
        // lifecycle falls below state, so a cold upstream restarts from its beginning.
        activity.lifecycle.repeatOnLifecycle(state) { collect { action(it) } }
    }
}

fun <T> Flow<T>.observeFragment(
    fragment: Fragment,
    action: suspend (T) -> Unit
) {
    // Collection is not gated by state: it runs until the fragment's scope is cancelled on
    // destroy, even while its view is gone.
    fragment.lifecycleScope.launch { collect { action(it) } }
}

fun <T> Flow<T>.observeFragmentView(
    fragment: Fragment,
    state: Lifecycle.State,
    action: suspend (T) -> Unit
) {
    // Must be called while the fragment has a view, since viewLifecycleOwner throws otherwise.
    fragment.viewLifecycleOwner.run {
        lifecycleScope.launch {
            // The view lifecycle owner is looked up again once the coroutine runs
            fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) { collect { action(it) } }
        }
    }
}

fun <T> Flow<T>.observeActivityCreated(
    activity: ComponentActivity,
    action: suspend (T) -> Unit
) = observeActivity(activity, Lifecycle.State.CREATED, action)

fun <T> Flow<T>.observeFragmentCreated(
    fragment: Fragment,
    action: suspend (T) -> Unit
) = observeFragmentView(fragment, Lifecycle.State.CREATED, action)

/**
 * Without this JvmName, this function and the extension would compile to the same JVM signature.
 */
@JvmName("observeFlowFragmentCreated")
fun <T> observeFragmentCreated(
    flow: Flow<T>,
    fragment: Fragment,
    action: suspend (T) -> Unit
) = flow.observeFragmentCreated(fragment, action)

fun <T> Flow<T>.observeActivityResumed(
    activity: ComponentActivity,
    action: suspend (T) -> Unit
) = observeActivity(activity, Lifecycle.State.RESUMED, action)

fun <T> Flow<T>.observeFragmentResumed(
    fragment: Fragment,
    action: suspend (T) -> Unit
) = observeFragmentView(fragment, Lifecycle.State.RESUMED, action)

fun <T> Flow<T>.observeActivityStarted(
    activity: ComponentActivity,
    action: suspend (T) -> Unit
) = observeActivity(activity, Lifecycle.State.STARTED, action)

fun <T> Flow<T>.observeFragmentStarted(
    fragment: Fragment,
    action: suspend (T) -> Unit
) = observeFragmentView(fragment, Lifecycle.State.STARTED, action)

@JvmName("observeFlowFragmentStarted")
fun <T> observeFragmentStarted(
    flow: Flow<T>,
    fragment: Fragment,
    action: suspend (T) -> Unit
) = flow.observeFragmentStarted(fragment, action)

/**
 * Emits the first value of the flow once every [period], stopping when that value is null.
 */
fun <T> Flow<T>.sampleOncePerPeriod(period: Duration): Flow<T> {
    // Periods under one millisecond fail; for example, 500 microseconds rounds down to 0.
    require(period.inWholeMilliseconds > 0) { "Sample period should be positive" }
    return flow {
        while (currentCoroutineContext().isActive) {
            // first() collects the source anew on each pass and stops after one value. A null
            // value ends the flow, and an empty source makes first() throw.
            emit(first() ?: break)
            delay(period)
        }
    }
}

fun MutableStateFlow<Boolean>.toggle() {
    // The state flow always gets a different value here, so its collectors receive the new state.
    value = !value
}
