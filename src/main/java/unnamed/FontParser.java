/*
 * Reads one JSON object into a Font, matching the family, name, style and ascent keys by their
 * index in KEYS and skipping any other key together with its value.
 */
package unnamed;

import java.io.EOFException;

public class FontParser {

  public static final JsonReader2.Options KEYS = JsonReader2.Options.of(
      "fFamily", "fName", "fStyle", "ascent");

  public static Font parseFontFamily(JsonReader2 json) throws EOFException, JsonEncodingException {
    String family = null;
    String name = null;
    String style = null;
    // A key absent from the object keeps its default: null for the three strings and 0 for ascent.
    float ascent = 0f;
    json.beginObject();
    while (json.hasNext()) {
      switch (json.selectName(KEYS)) {
        case 0:
          family = json.nextString();
          break;
        case 1:
          name = json.nextString();
          break;
        case 2:
          style = json.nextString();
          break;
        case 3:
          // The double is narrowed to float, so precision beyond float's is lost.
          ascent = (float) json.nextDouble();
          break;
        default:
          json.skipName();
          json.skipValue();
      }
    }
    json.endObject();
    return new Font(family, name, style, ascent);
  }
}
