// Stand-in for the Reyun TrackingIO SDK (com.reyun.tracking), which is not published where this
// build can get it: the answer of the attribution query made at init.
package com.reyun.tracking.utils;

public interface IAttributionQueryListener {
    /**
     * @param code    0 when the query was answered
     * @param message the attribution as JSON: {"info":{"result":"organic"|"non_organic", ...}}
     */
    void onComplete(int code, String message);
}
