/*
 * HTTP request whose parameters travel only in the URL: getmUrl appends the map as an encoded
 * query string, getHttpEntity supplies no body, and responses decode as UTF-8 text. Parameters
 * come from setParams, which keeps the caller's map, or from addParam, which creates a map on
 * first use.
 */
package com.welviza.analyse;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

public class UrlParamRequest extends HttpRequest{

    private String url = null;

    /**
     * Held by reference, so later changes to the map, including addParam calls after setParams,
     * show in the next getmUrl result.
     */
    private Map<String, Object> params = null;

    public UrlParamRequest(int method, int connectionTimeOut,
                           int soTimeout, String url) {
        super(method, connectionTimeOut, soTimeout);
        this.url = url;
    }

    public UrlParamRequest(int method, int connectionTimeOut, String url) {
        super(method, connectionTimeOut);
        this.url = url;
    }

    public UrlParamRequest(int method, String url) {
        super(method);
        this.url = url;
    }

    public UrlParamRequest(String url) {
        super();
        this.url = url;
    }

    @Override
    public String getmUrl() {
        // Rebuilt on every call; keys follow the map's iteration order and each pair ends with
        // "&", so {aid=7} gives url + "?aid=7&". A null value is written as "null".
        if (params != null && params.size() != 0) {
            String result = url + "?";
            for(String key : params.keySet()) {
                result += key + "=" + Uri.encode(String.valueOf(params.get(key))) + "&";
            }
            return result;
        }
        return url;
    }

    @Override
    public int getmMethod() {
        return super.getmMethod();
    }

    @Override
    public HttpEntity getHttpEntity() {
        return null;
    }

    @Override
    public String getExtData() {
        return null;
    }

    @Override
    public String parseNetworkResponse(HttpResult result) {
        String response;
        try {
            response = new String(result.getData(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            response = new String(result.data);
        }

        return response;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void addParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<String, Object>();
        }

        // Exceptions from put, such as from a read-only map given to setParams, are printed and
        // the value is dropped.
        try {
            params.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
