/*
 * Creates a Loader by wrapping the given Source in a SourceLoader.
 */
package app.loader;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmName;

public final class LoaderFactory {

    @NotNull
    @JvmName(name = "create")
    public static Loader create(@NotNull Source source){
        return new SourceLoader(source);
    }
}
