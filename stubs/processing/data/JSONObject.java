// Stand-in for Processing's JSONObject: typed reads over org.json, null for a missing string or array.
package processing.data;

import java.io.IOException;
import java.io.Reader;

public class JSONObject {
    private final org.json.JSONObject object;

    JSONObject(org.json.JSONObject object) {
        this.object = object;
    }

    /**
     * Declares a checked Exception, while Processing's Reader constructor throws none.
     */
    public JSONObject(Reader reader) throws Exception {
        this(new org.json.JSONObject(text(reader)));
    }

    static String text(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = reader.read(buf)) > 0; ) sb.append(buf, 0, n);
        reader.close();
        return sb.toString();
    }

    public String getString(String key) {
        Object value = object.opt(key);
        if (value == null || value == org.json.JSONObject.NULL) return null;
        if (!(value instanceof String)) throw new RuntimeException(key + " is not a string");
        return (String) value;
    }

    public JSONArray getJSONArray(String key) {
        org.json.JSONArray array = object.optJSONArray(key);
        return array == null ? null : new JSONArray(array);
    }

    public double getDouble(String key) {
        try {
            return object.getDouble(key);
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public float getFloat(String key) {
        return (float) getDouble(key);
    }

    public long getLong(String key) {
        try {
            return object.getLong(key);
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public int getInt(String key) {
        return (int) getLong(key);
    }
}
