/*
 * Reads a gradient-stroke shape from a streaming JSON object into a GradientStroke, walking its
 * keys once and dispatching on each key's index in propertyKeys. The nested gradient object and
 * the dash array are read with their own key tables. Unknown keys are skipped together with their
 * values so the reader stays aligned on the next name. Fields that never appear stay null, except
 * opacity, which gets a default, and the dash list, which starts empty.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientStrokeParser {
    /**
     * selectName returns the position of the matched key, and the switch in parse depends on these
     * positions, so inserting a key here shifts the meaning of every case after it.
     */
    public static JsonReader2.Options propertyKeys = JsonReader2.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader2.Options pointKeys = JsonReader2.Options.of("p", "k");
    public static final JsonReader2.Options nameValueKeys = JsonReader2.Options.of("n", "v");

    public static GradientStroke parse(JsonReader2 reader, LottieComposition composition) throws EOFException, JsonParseException {
        String name = null;
        GradientType type = null;
        AnimatableGradientColorValue gradientColor = null;
        PointKeyframeAnimation2 startPoint = null;
        PointKeyframeAnimation2 endPoint = null;
        AnimatableFloatValue width = null;
        ShapeStroke.LineCapType lineCap = null;
        ShapeStroke.LineJoinType lineJoin = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue dashOffset = null;
        List dashPattern = new ArrayList();
        float miterLimit = 0.0f;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(propertyKeys)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Color count stays -1 until "p" is read, so if "k" comes before "p" the
                    // colors are parsed with -1.
                    int points = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(pointKeys)) {
                            case 0:
                                points = reader.nextInt();
                                break;
                            case 1:
                                gradientColor = ValueParsers.parseColors(reader, composition, points);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = ValueParsers.parseIntegerValue(reader, composition);
                    break;
                case 3:
                    // Only the value 1 gives LINEAR; any other integer, such as 0 or 2, gives
                    // RADIAL.
                    if (reader.nextInt() != 1) {
                        type = GradientType.RADIAL;
                        break;
                    } else {
                        type = GradientType.LINEAR;
                        break;
                    }
                case 4:
                    startPoint = ValueParsers.parsePointValue(reader, composition);
                    break;
                case 5:
                    endPoint = ValueParsers.parsePointValue(reader, composition);
                    break;
                case 6:
                    width = ValueParsers.parseFloatValue(reader, composition);
                    break;
                case 7:
                    // Stored values start at 1, so 1 selects the first constant; 0 or a value
                    // above the constant count throws ArrayIndexOutOfBoundsException.
                    lineCap = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    // Same 1-based mapping as the line cap, with the same out-of-range failure.
                    lineJoin = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.nextBoolean();
                    break;
                case 11:
                    // Each element is an object with a name "n" and a value "v". "o" sets the dash
                    // offset, "d" and "g" append to the dash pattern and flag the composition, and
                    // any other name is dropped.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AnimatableFloatValue value = null;
                        String n = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(nameValueKeys)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    value = ValueParsers.parseFloatValue(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        if (n.equals("o")) {
                            dashOffset = value;
                        } else if (n.equals("d") || n.equals("g")) {
                            composition.setHasDashPattern(true);
                            dashPattern.add(value);
                        }
                    }
                    reader.endArray();
                    // A single dash value is repeated so the list holds two entries, e.g. [4]
                    // becomes [4, 4].
                    if (dashPattern.size() == 1) {
                        dashPattern.add(dashPattern.get(0));
                        break;
                    } else {
                        break;
                    }
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Opacity defaults to fully opaque when the stroke gives none
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
        }
        // Arguments follow the GradientStroke constructor's order, which differs from the local
        // declarations; opacity goes fourth.
        return new GradientStroke(name, type, gradientColor, opacity, startPoint, endPoint, width, lineCap, lineJoin, miterLimit, dashPattern, dashOffset, hidden);
    }
}
