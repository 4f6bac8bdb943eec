/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseA and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterI implements JsonParsers.JsonAdapter {
    public ReaderAdapterI() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseA(reader);
    }

    public ReaderAdapterI(int i) {}
}
