/*
 * Android FileProvider subclass whose constructor hands the file_paths XML resource to the
 * superclass.
 */
package com.dorratec.vega;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class FileProvider extends androidx.core.content.FileProvider {
    public static final int STABLE = 0;

    public FileProvider() {
        super(R.xml.file_paths);
    }
}
