/*
 * Shared parser that reads the next JSON number as a float and multiplies it by scale; for
 * example, 0.5 with scale 2 gives 1.0.
 */
package unnamed;

import java.io.EOFException;

public class FloatValueParser implements Parser<Float> {

    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override
    public Float read(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        return ReaderUtils.nextFloat(reader) * scale;
    }
}
