/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseE and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterG implements JsonParsers.JsonAdapter {
    public ReaderAdapterG() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseE(reader);
    }

    public ReaderAdapterG(int i) {}
}
