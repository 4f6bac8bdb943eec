package com.dorratec.vega;

@i1.A_2(parameters = 1)
public final class FileProvider extends z2.g_2 {
    public static final int STABLE = 0;

    /**
     * The path configuration comes from the file_paths XML resource; renaming that resource breaks
     * this provider.
     */
    public FileProvider() {
        super(R.xml.file_paths);
    }
}
