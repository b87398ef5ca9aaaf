/*
 * Builds a fresh Gson on every call. Date values are read through DateDeserializer, and Gson's
 * date pattern is set to month name, day, year and 12-hour time with AM/PM.
 */
package com.evdano.mobile.poscore.common.Json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evdano.mobile.poscore.common.json.DateDeserializer;

import java.util.Date;

public class GsonProvider {
    private GsonProvider() {
    }

    public static Gson provide(){
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.setDateFormat("MMM dd, yyyy hh:mm:ss a");

        return gsonBuilder.create();
    }
}
