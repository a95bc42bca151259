// Stand-in for Processing's JSONArray: an org.json array read by index.
package processing.data;

import java.io.Reader;

public class JSONArray {
    private final org.json.JSONArray array;

    JSONArray(org.json.JSONArray array) {
        this.array = array;
    }

    /**
     * Declares a checked Exception, unlike Processing's unchecked constructor.
     */
    public JSONArray(Reader reader) throws Exception {
        this(new org.json.JSONArray(JSONObject.text(reader)));
    }

    public int size() {
        return array.length();
    }

    public JSONObject getJSONObject(int index) {
        try {
            return new JSONObject(array.getJSONObject(index));
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
