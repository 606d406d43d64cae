package unnamed;

import org.json.JSONObject;

/** Rewrites the properties that MixpanelApi sends. */
public interface JsonTransformer {
    JSONObject transform(JSONObject properties);
}
