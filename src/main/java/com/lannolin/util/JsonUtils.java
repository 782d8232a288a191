package com.lannolin.util;

import com.google.gson.Gson;

/**
 * Gson-based JSON to object mapping; a JSON key fills the field of the same name.
 */
public class JsonUtils {

	private static final Gson GSON = new Gson();

	private JsonUtils() {
	}

	/**
	 * Returns null for null or empty text; malformed JSON throws JsonSyntaxException.
	 */
	public static <T> T fromJson(String json, Class<T> cls) {
		return GSON.fromJson(json, cls);
	}
}
