/*
 * Parses json text and reads typed values from org.json objects and arrays, each reader taking a
 * default. Path readers walk nested objects through follow. asString, asInt and asBool then coerce
 * whatever was found. A value that is absent, JSON null or not convertible gives back the caller's
 * default. A null container is read as if the key or index were missing.
 */
package com.zenvilor.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads values out of org.json objects, by key or by a path of keys, with a default for what is
 * missing or of another type.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static JSONObject getJsonObject(String json, JSONObject defaultValue) {
        // Null or empty text gives the default without parsing. Malformed text also gives the
        // default, through the caught JSONException.
        if (json == null || json.isEmpty()) {
            return defaultValue;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public static JSONObject getJsonObject(JSONObject object, String key, JSONObject defaultValue) {
        // opt returns null for a missing key instead of throwing, so a missing key and a null
        // object both fall through to the default.
        Object value = object == null ? null : object.opt(key);
        return value instanceof JSONObject ? (JSONObject) value : defaultValue;
    }

    public static JSONObject getJsonObject(JSONArray array, int index, JSONObject defaultValue) {
        // opt also returns null for an index outside the array, so an out-of-range index gives the
        // default.
        Object value = array == null ? null : array.opt(index);
        return value instanceof JSONObject ? (JSONObject) value : defaultValue;
    }

    public static JSONArray getJsonArray(JSONObject object, String key, JSONArray defaultValue) {
        Object value = object == null ? null : object.opt(key);
        return value instanceof JSONArray ? (JSONArray) value : defaultValue;
    }

    public static JSONArray getJsonArray(JSONObject object, String[] path, JSONArray defaultValue) {
        Object value = follow(object, path);
        return value instanceof JSONArray ? (JSONArray) value : defaultValue;
    }

    public static String getJsonString(JSONObject object, String key, String defaultValue) {
        return asString(object == null ? null : object.opt(key), defaultValue);
    }

    public static String getJsonString(JSONObject object, String[] path, String defaultValue) {
        return asString(follow(object, path), defaultValue);
    }

    public static int getJsonInt(JSONObject object, String key, int defaultValue) {
        return asInt(object == null ? null : object.opt(key), defaultValue);
    }

    public static int getJsonInt(JSONObject object, String[] path, int defaultValue) {
        return asInt(follow(object, path), defaultValue);
    }

    public static int getJsonInt(JSONArray array, int index, int defaultValue) {
        return asInt(array == null ? null : array.opt(index), defaultValue);
    }

    public static boolean getJsonBool(JSONObject object, String key, boolean defaultValue) {
        return asBool(object == null ? null : object.opt(key), defaultValue);
    }

    public static boolean getJsonBool(JSONObject object, String[] path, boolean defaultValue) {
        return asBool(follow(object, path), defaultValue);
    }

    /**
     * Each key is looked up in the value found so far. The walk stops with null as soon as that
     * value is not an object, for example a number, an array or JSON null. Path {"a","b"} on
     * {"a":{"b":3}} gives 3, and on {"a":5} gives null. An empty path returns the object itself.
     */
    private static Object follow(JSONObject object, String[] path) {
        Object value = object;
        for (String key : path) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(key);
        }
        return value;
    }

    private static String asString(Object value, String defaultValue) {
        // JSONObject.NULL is a real object, distinct from Java null, so both are checked. Every
        // other value becomes its toString text, including numbers, booleans and nested objects: 3
        // gives "3".
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        return value.toString();
    }

    private static int asInt(Object value, int defaultValue) {
        // intValue drops any fraction, so 2.9 becomes 2.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Strings are parsed as doubles, so "2.9" gives 2 and "1e3" gives 1000. The cast
                // to int clamps values outside int range to its limits.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private static boolean asBool(Object value, boolean defaultValue) {
        // Only Booleans and the strings "true" and "false", in any case, are accepted. Numbers
        // such as 1 or 0 give the default.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            if ("true".equalsIgnoreCase((String) value)) {
                return true;
            }
            if ("false".equalsIgnoreCase((String) value)) {
                return false;
            }
        }
        return defaultValue;
    }
}
