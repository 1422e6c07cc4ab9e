package com.business.sjds.uitl.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonJsonUtil {

    public static final Gson gson = new Gson();

    public static <T> T getEntity(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String getT(Object object) {
        return gson.toJson(object);
    }

    public static List<String> getListEntity(String json) {
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static <T> List<T> getListEntity(String json, Class<T> cls) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * A config that arrives as a JSON string literal (the object quoted and escaped) is unwrapped
     * to the object's JSON text; anything else is returned as it is.
     */
    public static String getStringToJson(String text) {
        JsonElement element = JsonParser.parseString(text);
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return text;
    }
}
