/*
 * Converts between Date values, epoch milliseconds and text using SimpleDateFormat patterns, with
 * named pattern constants for callers. Each method builds a new formatter per call, so no
 * formatter is shared between calls or threads. The Date-formatting helpers return an empty string
 * for a null Date, and the parsing helpers return null when the text does not match. A null
 * pattern falls back to the server pattern. The server helpers pin the Europe/Moscow zone, while
 * the rest use the device's default zone.
 */
package com.evdano.mobile.pos.common.formatters;

import android.text.TextUtils;

import com.evdano.mobile.logger.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {
    public static final String QR_CODE_DATE_TIME_FORMAT = "yyyyMMdd'T'HHmm";
    public static final String OFD_EXCHANGE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String HOURS_MINUTES_FORMAT="HH:mm";
    public static final String SERVER_DATE_FORMAT_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String OPERATION_DATE_FORMAT = "dd.MM.yyyy HH:mm";
    public static final String SHIFT_DATE_FORMAT = "dd MMMM yyyy HH:mm";


    /**
     * Output uses the device's default locale and zone, so the same instant prints differently on
     * devices set to different zones.
     */
    public static String dateFormat(Date date, String format) {
        if (date == null) {
            return "";
        }

        if (format == null) {
            format = SERVER_DATE_FORMAT;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String dateServerFormat(Date date) {
        if (date == null) {
            return "";
        }

        // The Moscow zone is fixed here, so the text is Moscow wall-clock time for the instant,
        // whatever zone the device is set to.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return simpleDateFormat.format(date);
    }

    public static String dateServerFormatMillis(Date date) {
        if (date == null) {
            return "";
        }

        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return simpleDateFormat.format(date);
    }

    /**
     * millis counts milliseconds since the epoch and is printed in the device's default zone with
     * the given pattern.
     */
    public static String dateFormat(long millis, String format) {
        if (format == null) {
            format = SERVER_DATE_FORMAT;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        Date d = new Date(millis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(d);
    }

    /**
     * Returns null for null or empty input, and also when parsing fails, because result is still
     * null after the caught ParseException.
     */
    public static String dateFormat(String date, String inputFormat, String outputFormat) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        String result = null;

        try {
            if (outputFormat == null) {
                outputFormat = SERVER_DATE_FORMAT;
            }

            if(inputFormat == null) {
                inputFormat = SERVER_DATE_FORMAT;
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
            Date d = simpleDateFormat.parse(date);

            // The same formatter is reused with the output pattern, so its locale and time zone
            // stay as they were for parsing and the instant is not shifted between input and
            // output.
            simpleDateFormat.applyPattern(outputFormat);
            result = simpleDateFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;

    }

    public static Date orderDateReverseFormat(String date, String format){
        Date result = null;
        if(format == null){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        DateFormat inputFormat = new SimpleDateFormat(format);
        try {
            result = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses in the formatter's default zone and returns null when the text does not match the
     * pattern.
     */
    public static Date parse(String date, String format) {
        Date result = null;
        if (format == null) {
            format = SERVER_DATE_FORMAT;
        }
        DateFormat inputFormat = new SimpleDateFormat(format);
        try {
            result = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads text in the millisecond server pattern as Moscow time. A parse failure is logged at
     * debug level and gives null.
     */
    public static Date parseServerDateFormatMillis(String dateString) {
        DateFormat inputFormat = new SimpleDateFormat(SERVER_DATE_FORMAT_MILLIS);
        inputFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        Date result = null;
        try {
            result = inputFormat.parse(dateString);
        } catch (ParseException e) {
            Logger.INSTANCE.d("DateFormatter", "", e);
        }
        return result;
    }



}
