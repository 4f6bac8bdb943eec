/*
 * Wraps an upstream launcher and a fixed input so callers can launch with Unit. launch and
 * unregister forward to the upstream launcher, and launch passes along the stored input. The inner
 * contract builds its intent from that same input and hands result parsing to the wrapped
 * contract.
 */
package activity.contracts

import android.content.Context
import android.content.Intent

class ContractLauncher<I : Any, O>(
    val upstream: BaseFragment<I>,
    val contract: ActivityResultContract<I, O>,
    val input: I
) : BaseFragment<Unit>() {

    override val value: ActivityResultContract<Unit, O>
        get() = launcher

    /**
     * The contract is created on the first read of launcher or value and then reused.
     */
    private val lazyLauncher: Lazy<ActivityContract> = lazy {
        ActivityContract()
    }
    val launcher: ActivityResultContract<Unit, O> get() = lazyLauncher.value

    override fun launch(input: Unit, options: ActivityOptionsCompat?) {
        upstream.launch(this@ContractLauncher.input, options)
    }

    override fun unregister() {
        upstream.unregister()
    }


    inner class ActivityContract : ActivityResultContract<Unit, O>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return contract.createIntent(context, this@ContractLauncher.input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): O {
            return contract.parseResult(resultCode, intent)
        }
    }
}
