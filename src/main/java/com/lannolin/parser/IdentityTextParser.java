/*
 * Returns the response text unchanged, so callers get the raw body through the shared parse
 * method.
 */
package com.lannolin.parser;

import org.json.JSONException;

public class IdentityTextParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseText(responseText);
	}
	
	public String parseText(String responseText) throws JSONException{
		return responseText;
	}

}
