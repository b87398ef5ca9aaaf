/*
 * Converts between Date values, epoch milliseconds and text using SimpleDateFormat patterns, with
 * a fresh formatter built on every call. A null pattern falls back to "yyyy-MM-dd HH:mm:ss".
 * Formatting uses the device's default locale and zone, except dateServerFormat, which pins Moscow
 * time. The string-parsing methods print a parse failure's stack trace and return null instead of
 * throwing.
 */
package com.evdano.mobile.components.common.formatters;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    /**
     * The methods below repeat this pattern as a literal fallback, so changing this constant does
     * not change their defaults.
     */
    public static final String UNSENDED_DOC_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String RECENT_CHEQUE_DATE_FORMAT = "dd.MM.yyyy HH:mm";

    /**
     * Returns an empty string for a null date; for example, pattern "HH:mm" at 9:05 local time
     * gives "09:05".
     */
    public static String dateFormat(Date date, String datePattern) {
        if (date == null) {
            return "";
        }

        if (datePattern == null) {
            datePattern = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat simpleDate = new SimpleDateFormat(datePattern, Locale.getDefault());
        simpleDate.setTimeZone(TimeZone.getDefault());

        return simpleDate.format(date);
    }

    /**
     * The fixed zone ties the output to Moscow time instead of the device setting, so the same
     * instant gives the same text on any device.
     */
    public static String dateServerFormat(Date date) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDate.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));

        return simpleDate.format(date);
    }

    /**
     * ms counts from the epoch, so there is no null case here; the result is rendered in the
     * default zone.
     */
    public static String dateFormat(long ms, String datePattern) {
        if (datePattern == null) {
            datePattern = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        Date date = new Date(ms);

        SimpleDateFormat simpleDate = new SimpleDateFormat(datePattern, Locale.getDefault());
        simpleDate.setTimeZone(TimeZone.getDefault());

        return simpleDate.format(date);
    }


    /**
     * Returns null for a null or empty input and also when parsing fails. One formatter parses
     * with the input pattern, then applyPattern switches it to the output pattern; for example
     * "14:30" with "HH:mm" in and "HHmm" out gives "1430".
     */
    public static String dateFormat(String date, String datePatternIn, String datePatternOut) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        String dateFormated = null;
        try {
            if (datePatternOut == null) {
                datePatternOut = "yyyy-MM-dd HH:mm:ss";
            }
            if (datePatternIn == null) {
                datePatternIn = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat df = new SimpleDateFormat(datePatternIn, Locale.getDefault());

            Date dateParsed = df.parse(date);

            df.applyPattern(datePatternOut);

            dateFormated = df.format(dateParsed);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateFormated;
    }


    /**
     * Parses with the default locale and zone; a parse failure returns null.
     */
    public static Date orderDateReverseFormat(String date, String datePatternIn) {
        if (datePatternIn == null) {
            datePatternIn = "yyyy-MM-dd HH:mm:ss";
        }
        DateFormat simple = new SimpleDateFormat(datePatternIn);


        Date parsedDate = null;
        try {
            parsedDate = simple.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }

    /**
     * After parsing in the default zone, that zone's raw offset is added. With a raw offset of +3
     * hours, "10:00" comes back as the instant that reads 13:00 in that zone. Daylight saving time
     * is not part of the raw offset.
     */
    public static Date orderDateReverseFormatDefaultTimeZone(String date, String datePatternIn) {
        if (datePatternIn == null) {
            datePatternIn = "yyyy-MM-dd HH:mm:ss";
        }

        DateFormat format = new SimpleDateFormat(datePatternIn);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setTimeZone(TimeZone.getDefault());


        Date parsedDate = null;
        try {
            final Calendar calendar = Calendar.getInstance();
            parsedDate = format.parse(date);
            calendar.setTime(parsedDate);
            calendar.add(Calendar.MILLISECOND, TimeZone.getDefault().getRawOffset());
            calendar.setTimeZone(TimeZone.getDefault());
            parsedDate = calendar.getTime();
        } catch(ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }

}
