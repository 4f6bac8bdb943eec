/*
 * Loads a Source in continuation-passing style: the result comes through the Continuation or is
 * returned as Object.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import support.Suspend;

public interface Loader {

    //加载数据源
    @Suspend
    @Nullable
    Object load(@NotNull Continuation<? super Source> cont);
}
