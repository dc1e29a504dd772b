/*
 * Gives a read-only view of an org.json array. It uses JsonObject's text and wrap rules, so array
 * elements convert exactly as object fields do.
 */
package galsanor.book.json;

import org.json.JSONArray;

/**
 * A parsed JSON array, read by BookParser.
 */
public final class JsonArray {

    private final JSONArray array;

    JsonArray(JSONArray array) {
        this.array = array;
    }

    public int length() {
        return array.length();
    }

    public String getString(int i, String dflt) {
        return JsonObject.text(array.opt(i), dflt);
    }

    public JsonObject getObject(int i) {
        Object value = JsonObject.wrap(array.opt(i));
        // An index out of range and an element that is not an object both give null, because opt
        // yields null or a non-JsonObject.
        return value instanceof JsonObject ? (JsonObject) value : null;
    }
}
