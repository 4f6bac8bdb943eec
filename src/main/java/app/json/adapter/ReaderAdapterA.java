/*
 * Adapter whose read hands the JsonReader to JsonParsers.parseC and returns that result unchanged.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterA implements JsonParsers.JsonAdapter {
    public ReaderAdapterA() {}

    @Override
    public final Object read(JsonReader reader) {
        return JsonParsers.parseC(reader);
    }

    public ReaderAdapterA(int i) {}
}
