/*
 * Stateless shared adapter; read hands the JsonReader to JsonParser.parse and returns its result,
 * and getInstance returns the single instance.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonReaderAdapter implements JsonParser.Adapter {
    public static final JsonReaderAdapter instance = new JsonReaderAdapter();

    public static JsonParser.Adapter getInstance() {
        return instance;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        return JsonParser.parse(jsonReader);
    }
}
