/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseI and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterE implements JsonParsers.JsonAdapter {
    public ReaderAdapterE() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseI(reader);
    }

    public ReaderAdapterE(int i) {}
}
