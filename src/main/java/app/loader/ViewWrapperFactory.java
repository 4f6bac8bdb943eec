/*
 * Builds ViewWrapper instances around a view. The one-argument create calls the two-argument one
 * with animate set to true, so animation is on unless a caller passes false.
 */
package app.loader;

import org.jetbrains.annotations.NotNull;
import android.view.View;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmOverloads;

public final class ViewWrapperFactory {

    @NotNull
    @JvmOverloads
    @JvmName(name = "create")
    public static <T extends View> ViewWrapper<T> create(@NotNull T view){
        return create(view, true);
    }

    @NotNull
    @JvmOverloads
    @JvmName(name = "create")
    public static <T extends View> ViewWrapper<T> create(@NotNull T view, boolean animate){
        return new ViewWrapperImpl<>(view, animate);
    }
}
