/*
 * Returns its input as is, giving raw string responses the common parse entry point.
 */
package com.lannolin.parser;

import org.json.JSONException;

public class RawStringParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseRaw(responseText);
	}

	public String parseRaw(String responseText) throws JSONException {
		return responseText;
	}

}
