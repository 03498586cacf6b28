/*
 * Reads one value from a JSON object text and returns a default when the key is absent or the text
 * does not parse.
 */
package unnamed;

import org.json.JSONObject;

public class JsonUtils {
    public static String getJsonString(String json, String key) {
        String value = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(key)) {
                value = jsonObject.getString(key);
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static float getJsonFloat(String json, String key) {
        float value = 0.0f;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(key)) {
                // Numbers are narrowed from double to float. A value that getDouble cannot read
                // falls through the catch and yields 0.
                value = (float) jsonObject.getDouble(key);
            }
        } catch (Exception e) {
        }
        return value;
    }
}
