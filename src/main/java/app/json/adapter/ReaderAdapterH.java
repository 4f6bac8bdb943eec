/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseG and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterH implements JsonParsers.JsonAdapter {
    public ReaderAdapterH() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseG(reader);
    }

    public ReaderAdapterH(int i) {}
}
