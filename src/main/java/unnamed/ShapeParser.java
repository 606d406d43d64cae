/*
 * Reads one JSON object into a MergeMode, matching each key against the six short names in
 * FIELD_NAMES and skipping unknown keys, then builds the result from whatever was found.
 */
package unnamed;

import java.io.EOFException;

public class ShapeParser {


    /**
     * Each name's index is the case number that selectName returns, so this order must match the
     * switch in parseShape.
     */
    public static JsonReader.Options FIELD_NAMES = JsonReader.Options.of(
            "s", // 0
            "e", // 1
            "o", // 2
            "nm", // 3
            "m", // 4
            "hd"// 5
    );

    public static MergeMode parseShape(
            JsonReader reader, LottieComposition composition) throws EOFException, JsonFormatException {
        // Fields missing from the JSON stay null, or false for hd, and are passed to the
        // constructor that way.
        AnimatableFloatValue s = null, e = null, o = null;
        MergeMode.Mode mode = null;
        String mn = null;
        boolean hd = false;

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    s = AnimatableParser.parseAnimatableFloat(reader, composition, false);
                    break;
                case 1:
                    e = AnimatableParser.parseAnimatableFloat(reader, composition, false);
                    break;
                case 2:
                    o = AnimatableParser.parseAnimatableFloat(reader, composition, false);
                    break;
                case 3:
                    mn = reader.nextString();
                    break;
                case 4:
                    // The integer id is mapped to a mode through forId.
                    mode = MergeMode.Mode.forId(reader.nextInt());
                    break;
                case 5:
                    hd = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        return new MergeMode(mn, mode, s, e, o, hd);
    }
}
