/*
 * Gson deserializer that turns a JSON string into a Date by trying two patterns in turn through
 * DateFormatter.parseOrError, which reports a mismatch by throwing ParseException.
 */
package com.evdano.mobile.poscore.common.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.evdano.mobile.pos.common.DateFormatter;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

/**
 * Parses dates in the 12-hour format first, falling back to the 24-hour format; returns null if neither matches.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
    public static final String DATE_FORMAT_NONDEFAULT = "MMM dd, yyyy HH:mm:ss";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String date = json.getAsString();
        Date d = null;
        try {
            // The 12-hour pattern requires an AM/PM marker after the seconds, so a string without
            // one fails here and goes on to the 24-hour pattern.
            d = DateFormatter.parseOrError(date, "MMM dd, yyyy hh:mm:ss a");
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                d = DateFormatter.parseOrError(date, DATE_FORMAT_NONDEFAULT);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        // Null only when both patterns failed; the first failure's stack trace is printed even
        // when the fallback parse then succeeds.
        return d;
    }
}
