/*
 * Keeps a process-wide store of values grouped by a class's fully qualified name, so a screen can
 * read what was put there before it started. HYActivityLauncher.launchGames, for example, clears
 * the game page's bucket and then fills it with ADDData. Numbers and booleans are stored as
 * strings and parsed back by the typed getters. A read of a missing key yields an empty string
 * rather than null, and those getters rely on that.
 */
package com.zenvilor.controls;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.zenvilor.logging.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class HYDataHolder {

    private static HYDataHolder instance;
    private       Map<String, Map<String, Object>> objectMap;

    private HYDataHolder() {
        objectMap = new HashMap<String, Map<String, Object>>();
    }

    /**
     * Creates the single instance on the first call, and later calls return it, so added data
     * stays until it is removed.
     */
    public static HYDataHolder get_Instance() {

        if (instance == null) {
            instance = new HYDataHolder();
        }
        return instance;
    }

    public boolean hasData(Class className) {

        // A bucket counts as present only if it exists and holds at least one key, so an emptied
        // bucket reads as having no data.
        return (getObjectMap() != null
                && getObjectMap().size() > 0
                && getObjectMap().get(className.getName()) != null
                && getObjectMap().get(className.getName()).size() > 0);
    }

    public boolean hasData(Context context) {
        return hasData(context.getClass());
    }

    public boolean hasData(Class className, String key) {
        return hasData(className) && getObjectMap().get(className.getName()).containsKey(key);
    }

    public Map<String, Object> getData(Class className) {

        return hasData(className) ? getObjectMap().get(className.getName()) : null;
    }

    /**
     * A missing bucket, a missing key and a stored null all give the empty string, so callers can
     * call toString without a null check.
     */
    public Object getData(Class className, String key) {

        Object result = "";
        if (hasData(className)) {
            result = getObjectMap().get(className.getName()).get(key);
            result = result == null ? "" : result;

        }
        return result;
    }

    /**
     * Ints are stored as decimal text, so ADDData with 42 stores "42" and this parses 42; a
     * missing key gives "", which fails to parse and returns defaultValue.
     */
    public int getInt(Class className, String key, int defaultValue) {
        try {
            return Integer.parseInt(getData(className, key).toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }

    }

    /**
     * Boolean.parseBoolean is true only for the text "true" in any case, so a missing key reads as
     * false.
     */
    public boolean getBoolean(Class className, String key) {

        return Boolean.parseBoolean(getData(className, key).toString());
    }

    public String getString(Class className, String key) {

        return String.valueOf(getData(className, key).toString());
    }

    /**
     * A value that is empty or only whitespace counts as absent and yields defaultValue.
     */
    public String getString(Class className, String key, String defaultValue) {
        String stringValue = String.valueOf(getData(className, key).toString());
        if (stringValue == null || stringValue.trim().length() < 1) {
            return defaultValue;
        }
        return stringValue;
    }

    public Bundle getBundle(Class className, String key) {

        if (getData(className, key).toString().equals("")) {
            return null;
        } else {
            return (Bundle) getData(className, key);
        }
    }

    /**
     * Returns null when the key is absent or blank, or when the stored object is not a clazz,
     * logging the cast failure.
     */
    public <T extends Parcelable> T getParcelable(Class<T> clazz, Class className, String key) {
        T parcelable;
        Object obj = getData(className, key);
        if (obj == null || obj.toString().trim().length() < 1) {
            return null;
        }

        try {
            parcelable = clazz.cast(obj);
        } catch (ClassCastException e) {
            LogUtil.e(e.getMessage(), e);
            return null;
        }
        return parcelable;
    }

    /**
     * Replaces the whole bucket with the given map, stored by reference, so the caller's later
     * changes to it show through.
     */
    public void setData(Class className, HashMap<String, Object> hashMap) {
        removeData(className);
        getObjectMap().put(className.getName(), hashMap);
    }

    /**
     * Stores the number as text, so -1 becomes "-1", which getInt parses back.
     */
    public void ADDData(Class className, String key, int data) {
        this.ADDObjectData(className, key, data + "");
    }

    public void ADDData(Class className, String key, String data) {
        this.ADDObjectData(className, key, data);
    }

    public void ADDData(Class className, String key, boolean data) {
        this.ADDObjectData(className, key, data ? "true" : "false");
    }

    public void ADDData(Class className, String key, Bundle data) {
        this.ADDObjectData(className, key, data);
    }

    public void ADDData(Class className, String key, Parcelable data) {
        this.ADDObjectData(className, key, data);
    }

    /**
     * The first key for a class creates its bucket; after that a repeated key overwrites its
     * value.
     */
    public void ADDObjectData(Class className, String key, Object data) {
        if (getObjectMap().get(className.getName()) == null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(key, data);
            getObjectMap().put(className.getName(), hashMap);
        } else {
            getObjectMap().get(className.getName()).put(key, data);
        }
    }

    public void removeAll() {
        getObjectMap().clear();
        objectMap = new HashMap<>();

    }

    public void removeData(Class className) {

        getObjectMap().remove(className.getName());
    }

    public void removeData(Class className, String key) {
        if (hasData(className, key)) {
            getObjectMap().get(className.getName()).remove(key);
        }
    }

    /**
     * Recreates the outer map if it is null, so no caller sees a null map.
     */
    private Map<String, Map<String, Object>> getObjectMap() {

        if (objectMap == null) {
            objectMap = new HashMap<String, Map<String, Object>>();
        }
        return objectMap;
    }
}
