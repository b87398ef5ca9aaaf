/*
 * Holds an error response; errorMessage maps to the JSON key error_message, and code reads -1 when
 * never set.
 */
package com.evdano.mobile.pos.model.dto;

import com.google.gson.annotations.SerializedName;

public class ErrorTO {
    public String error = null;
    @SerializedName("error_message")
    public String errorMessage;
    public int code = -1;
    public String moreInfo = null;
}
