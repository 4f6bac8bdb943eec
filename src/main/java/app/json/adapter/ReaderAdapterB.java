/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseB and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterB implements JsonParsers.JsonAdapter {
    public ReaderAdapterB() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseB(reader);
    }

    public ReaderAdapterB(int i) {}
}
