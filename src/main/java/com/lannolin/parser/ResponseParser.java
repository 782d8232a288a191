/*
 * Base type for the response parsers; each subclass turns response text into its own result in
 * parse. extractResponse returns the "response" field, or null for null input or the value
 * "error".
 */
package com.lannolin.parser;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseParser<T> {
	public abstract T parse(String responseText) throws JSONException;
	
	public String extractResponse(String responseText) throws JSONException {
		String response = null;
		if (null != responseText) {
			JSONObject jsonObject = new JSONObject(responseText);
			response = jsonObject.getString("response");
			if (null == response || response.equals("error")) {
				response = null;
			}
		}
		return response;
	}
}
