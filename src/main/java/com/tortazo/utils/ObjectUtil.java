package com.tortazo.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtil {

    /**
     * null is empty; so are a string of length 0, a collection, map, array, JSONObject or
     * JSONArray without elements. Any other object is not empty.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        // A string of spaces has a length, so it is not empty.
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        // Reflection covers primitive arrays too.
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        if (o instanceof JSONObject) return ((JSONObject) o).length() == 0;
        if (o instanceof JSONArray) return ((JSONArray) o).length() == 0;
        // Everything else, 0 and false included, counts as not empty.
        return false;
    }
}
