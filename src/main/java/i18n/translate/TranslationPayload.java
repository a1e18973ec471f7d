/*
 * Wraps a JSONObject in a JsonModel by passing it straight to the superclass.
 */
package i18n.translate;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationPayload extends JsonModel {

    public TranslationPayload(JSONObject object) throws JSONException {
        super(object);
    }
}
