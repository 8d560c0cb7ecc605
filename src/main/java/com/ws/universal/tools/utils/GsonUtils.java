/*
 * Holds two shared Gson instances, one that skips null fields and one that writes them out, with
 * helpers that parse and serialize through them.
 */
package com.ws.universal.tools.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class GsonUtils {

    private static final Gson GSON = new Gson();
    /**
     * Only this instance writes null fields as JSON null; GSON leaves them out.
     */
    private static final Gson GSON_SERIALIZE_NULLS = new GsonBuilder().serializeNulls().create();

    /**
     * Gives null for null or empty text and for text that is not JSON of that type.
     */
    public static <T> T parseJObject(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            LogcatUtils.e("GsonUtils parseJObject", e);
            return null;
        }
    }

    /**
     * JSON text of the object with null fields written out.
     */
    public static String toJsonObjectSerializeNulls(Object object) {
        return GSON_SERIALIZE_NULLS.toJson(object);
    }
}
