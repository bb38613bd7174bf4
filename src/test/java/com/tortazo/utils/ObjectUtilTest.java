/*
 * Checks ObjectUtil.isEmpty over each kind of value: null, strings, lists, maps, arrays, JSON
 * objects and arrays, and a plain Object. Containers with no content count as empty, while one
 * element, one key or a single space does not, and a bare Object is not empty.
 */
package com.tortazo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ObjectUtilTest {

    @Test
    public void emptyOverEachKind() throws Exception {
        assertTrue(ObjectUtil.isEmpty(null));
        assertTrue(ObjectUtil.isEmpty(""));
        // A lone space must not count as empty, so isEmpty may not trim or treat blank text as
        // empty.
        assertFalse(ObjectUtil.isEmpty(" "));
        assertTrue(ObjectUtil.isEmpty(Collections.emptyList()));
        assertFalse(ObjectUtil.isEmpty(List.of(1)));
        assertTrue(ObjectUtil.isEmpty(Collections.emptyMap()));
        assertFalse(ObjectUtil.isEmpty(Map.of("k", "v")));
        assertTrue(ObjectUtil.isEmpty(new int[0]));
        assertFalse(ObjectUtil.isEmpty(new String[]{"x"}));
        assertTrue(ObjectUtil.isEmpty(new JSONObject()));
        assertFalse(ObjectUtil.isEmpty(new JSONObject().put("k", 1)));
        assertTrue(ObjectUtil.isEmpty(new JSONArray()));
        assertFalse(ObjectUtil.isEmpty(new Object()));
    }
}
