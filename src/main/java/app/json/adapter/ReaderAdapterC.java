/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseD and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterC implements JsonParsers.JsonAdapter {
    public ReaderAdapterC() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseD(reader);
    }

    public ReaderAdapterC(int i) {}
}
