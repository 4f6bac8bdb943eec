package injection

import androidx.fragment.app.Fragment
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Member injection for a fragment that Hilt does not create through one of its fragment bases:
 * a fragment that holds its own component gets it built (its base injects itself from it); any
 * other fragment has no injected members, only view models from its Hilt activity.
 */
object FragmentInjector {

    @JvmStatic
    fun inject(fragment: Fragment) {
        (fragment as? GeneratedComponentManagerHolder)?.generatedComponent()
    }
}
