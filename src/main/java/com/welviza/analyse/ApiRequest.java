/*
 * URL-parameter request used by the API classes; the two-argument constructor keeps HttpRequest
 * defaults and attaches the parameter map for the query string.
 */
package com.welviza.analyse;

import java.util.Map;

public class ApiRequest extends UrlParamRequest {

    public ApiRequest(int method, int connectionTimeOut, int soTimeout, String url) {
        super(method, connectionTimeOut, soTimeout, url);
    }

    public ApiRequest(String url, Map<String, Object> params) {
        super(url);
        setParams(params);
    }

}
