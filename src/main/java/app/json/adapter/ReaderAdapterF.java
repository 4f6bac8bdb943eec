/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseF and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterF implements JsonParsers.JsonAdapter {
    public ReaderAdapterF() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseF(reader);
    }

    public ReaderAdapterF(int i) {}
}
