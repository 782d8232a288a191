/*
 * Stand-in for the afinal library (net.tsz.afinal), which no package registry reachable here
 * serves. Written from this app's callers only: it offers just the members they use.
 */
package net.tsz.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters, kept in the order they were put. */
public class AjaxParams {
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public AjaxParams() {
    }

    /** A null key or value is left out of the request. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    /** The parameters as k1=v1&k2=v2, each name and value URL-encoded in UTF-8; "" when empty. */
    public String getParamString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
