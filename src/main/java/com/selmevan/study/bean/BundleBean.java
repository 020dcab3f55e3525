package com.selmevan.study.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A bag of named values handed between screens (as the Serializable extra "data"). The typed
 * getters read numbers whether they were put as numbers or as text; a missing key gives null or 0.
 */
public class BundleBean implements Serializable {
    private HashMap<String, Object> map = new HashMap<>();

    public void put(String key, Object value) {
        map.put(key, value);
    }

    public Object get(String key) {
        return map.get(key);
    }

    public String getString(String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    public float getFloat(String key) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        return value == null ? 0 : Float.parseFloat(value.toString());
    }

    /**
     * A new bag with the same entries (the values themselves are shared).
     */
    @Override
    public BundleBean clone() {
        BundleBean copy = new BundleBean();
        copy.map.putAll(map);
        return copy;
    }
}
