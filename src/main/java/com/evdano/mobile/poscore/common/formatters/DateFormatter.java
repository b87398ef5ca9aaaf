/*
 * Formats Dates and epoch milliseconds as strings and parses strings back, building a new
 * SimpleDateFormat on every call. A null pattern falls back to yyyy-MM-dd HH:mm:ss. Formatting
 * uses the device locale and time zone unless a method fixes Europe/Moscow. Parsing methods return
 * null on failure, except parseOrError, which throws.
 */
package com.evdano.mobile.poscore.common.formatters;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class DateFormatter {

    /**
     * hh with a gives a 12-hour clock plus an AM/PM marker, and MMM is a month name in the
     * formatting locale.
     */
    public static final String DATE_FORMAT_INTERNAL = "MMM dd, yyyy hh:mm:ss a";
    public static final String ANALYTICS_DATE_FORMAT = "yyyy-MM-dd HH:mm:ssZZZ";
    public static final String OPERATION_TIME_FORMAT = "HH:mm";
    public static final String UNLOADED_OPERATION_TIME_FORMAT = "dd.MM.yyyy HH:mm";
    public static final String SHIFT_DATE_FORMAT = "dd MMMM yyyy HH:mm";
    public static final String QR_CODE_DATE_TIME_FORMAT = "yyyyMMdd'T'HHmm";

    public static String dateFormat(Date date, String format) {
        if (date == null) {
            return "";
        }

        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(date);
    }
    /**
     * Renders in Europe/Moscow time whatever the device zone is.
     */
    public static String dateServerFormat(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return dateFormat.format(date);
    }

    /**
     * Treats date as milliseconds since the epoch and formats it in the device zone; a primitive
     * long needs no null check.
     */
    public static String dateFormat(long date, String format) {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        Date resultdate = new Date(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        return dateFormat.format(resultdate);
    }

    /**
     * One formatter parses with the source pattern, then applyPattern switches it to the result
     * pattern; both steps use the device locale and zone. Returns null for null or empty input and
     * when parsing fails.
     */
    public static String dateFormat(String sourceDateStr, String sourceDateformat, String resultdateformat) {
        if (TextUtils.isEmpty(sourceDateStr)) {
            return null;
        }
        String result = null;
        try {
            if (resultdateformat == null) {
                resultdateformat = "yyyy-MM-dd HH:mm:ss";
            }
            if (sourceDateformat == null) {
                sourceDateformat = "yyyy-MM-dd HH:mm:ss";
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sourceDateformat, Locale.getDefault());
            Date date = simpleDateFormat.parse(sourceDateStr);
            simpleDateFormat.applyPattern(resultdateformat);
            result = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String dateAnalytitcsAuditEventFormat(Date date){
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(ANALYTICS_DATE_FORMAT, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        String dateFormated = dateFormat.format(date);

        StringBuilder dateString = new StringBuilder(dateFormated);
        // ZZZ yields an offset such as +0300; inserting a colon before its last two characters
        // turns it into +03:00.
        if (dateFormated.length() > 2 ){
            dateString.insert(dateFormated.length() - 2, ':');
        }
        return dateString.toString();
    }

    /**
     * Uses the default locale and zone and returns null when parsing fails.
     */
    public static Date orderDateReverseFormat(String dateStr, @Nullable String format) {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        Date parsed = null;
        DateFormat dateFormat = new SimpleDateFormat(format);
        try {
            parsed = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsed;
    }

    /**
     * Behaves the same as orderDateReverseFormat.
     */
    public static Date parse(String dateStr, @Nullable String format) {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        Date parsed = null;
        DateFormat dateFormat = new SimpleDateFormat(format);
        try {
            parsed = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsed;
    }

    public static Date parseOrError(String dateStr, @Nullable String format) throws ParseException {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Locale.US fixes month and AM/PM names to English, so parsing does not depend on the
        // device locale; a ParseException reaches the caller.
        return new SimpleDateFormat(format, Locale.US).parse(dateStr);
    }


}
