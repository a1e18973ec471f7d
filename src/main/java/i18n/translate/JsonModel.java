package i18n.translate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model read from a JSON object; the object stays readable as bundle.
 */
public class JsonModel {
    public final JSONObject bundle;

    public JsonModel(JSONObject object) throws JSONException {
        this.bundle = object;
    }
}
