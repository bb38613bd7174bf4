/*
 * Stand-in for com.xh.http.HttpServiceBuilder, the same builder as ServiceBuilder under the name
 * that the task module uses.
 */
package com.xh.http;

public class HttpServiceBuilder extends ServiceBuilder {
    public HttpServiceBuilder(String baseUrl) {
        super(baseUrl);
    }
}
