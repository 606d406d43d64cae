/*
 * Reads the next JSON number as a float, multiplies it by scale and rounds to the nearest int, so
 * 1.4 with scale 2 gives 3.
 */
package unnamed;

import java.io.EOFException;

public class ScaledIntegerParser implements Parser<Integer> {
    public static final ScaledIntegerParser INSTANCE = new ScaledIntegerParser();

    @Override
    public Integer parse(JsonReader2 jsonReader, float scale) throws EOFException, JsonParseException {
        return Integer.valueOf(Math.round(ReaderUtils.nextFloat(jsonReader) * scale));
    }
}
