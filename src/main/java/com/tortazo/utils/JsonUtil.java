package com.tortazo.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * JSONObject.put without the checked exception; a failed put leaves the object unchanged.
     */
    public static void put(JSONObject jsonObject, String key, Object value) {
        try {
            // put throws for values such as a NaN or infinite number; such a value is dropped.
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
