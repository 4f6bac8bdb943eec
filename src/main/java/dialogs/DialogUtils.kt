package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows dialog fragments, tagged with their class name. */
object DialogUtils {

    @JvmStatic
    fun show(dialog: DialogFragment, manager: FragmentManager) {
        dialog.show(manager, dialog.javaClass.simpleName)
    }
}
