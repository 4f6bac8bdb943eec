/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseH and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterD implements JsonParsers.JsonAdapter {
    public ReaderAdapterD() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseH(reader);
    }

    public ReaderAdapterD(int i) {}
}
