/*
 * Parses the query string of a URL into a decoded map from name to value, splitting first on the
 * first '?', then on '&', then on each piece's first '='.
 */
package com.mibemex.litapower.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query parameters of a URL.
 */
public class UrlParse {

    /**
     * The parameters after the '?' (up to a '#'), decoded, by name. Empty pieces such as the one
     * between "&&" are skipped; a name without '=' maps to "". A URL without '?' gives an empty map.
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        // A repeated name keeps its last value, and only the first '=' splits a piece: "a=1&a=b=c"
        // gives a = "b=c".
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            // URLDecoder turns '+' into a space and %XX escapes into UTF-8 characters. UTF-8 is
            // always supported, so the catch never runs, but a malformed escape such as "%z"
            // throws IllegalArgumentException to the caller.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
