/*
 * Gives a read-only layer over org.json for the book parser. Every getter goes through opt, so a
 * missing key never throws. wrap turns nested values into JsonObject or JsonArray, and text turns
 * scalars into strings. The typed getters return null or the given default when the value has
 * another type.
 */
package galsanor.book.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A parsed JSON object, read by BookParser. Built on org.json; numbers keep their literal text.
 */
public final class JsonObject {

    /** The JSON null value. */
    public static final Object NULL = JSONObject.NULL;

    private final JSONObject object;

    /** Parses the text; malformed text or a non-object throws a RuntimeException. */
    public JsonObject(String text) {
        this(new JSONObject(text));
    }

    JsonObject(JSONObject object) {
        this.object = object;
    }

    /** Wraps a nested object or array; scalars and NULL stay as they are. */
    static Object wrap(Object value) {
        if (value instanceof JSONObject)
            return new JsonObject((JSONObject) value);
        if (value instanceof JSONArray)
            return new JsonArray((JSONArray) value);
        return value;
    }

    /** The text of a string, number or boolean, else dflt. */
    static String text(Object value, String dflt) {
        // Objects, arrays, JSON null and a missing key all give dflt, so a caller cannot tell an
        // absent key from a null one; true gives "true".
        return value instanceof String || value instanceof Number || value instanceof Boolean
                ? value.toString() : dflt;
    }

    public Object get(String key) {
        // A missing key gives null and a JSON null gives NULL; both fail the instanceof checks in
        // getObject and getArray.
        return wrap(object.opt(key));
    }

    public JsonObject getObject(String key) {
        Object value = get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public JsonArray getArray(String key) {
        Object value = get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public String getString(String key, String dflt) {
        return text(object.opt(key), dflt);
    }

    /** An integral number, or a string holding one, else dflt. */
    public int getInt(String key, int dflt) {
        try {
            // The empty default makes a missing key fail parsing and return dflt. trim lets " 42 "
            // give 42, while "4.0", "true" or a value beyond int range throws and returns dflt.
            return Integer.parseInt(getString(key, "").trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
