/*
 * Static helpers that format and parse dates with SimpleDateFormat, using shared pattern
 * constants. Each call builds its own formatter, so calls share no formatter state. Formatting
 * uses the device time zone, except the server and analytics methods, which fix Moscow time. Where
 * a pattern argument is null, it falls back to yyyy-MM-dd HH:mm:ss. Parsers return null on a
 * ParseException; parseOrError throws instead.
 */
package com.evdano.mobile.pos.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Класс, унифицирующий формат даты нужный для внутреннего использования различными фрагментами
 */
@SuppressWarnings("WeakerAccess, unused")
public class DateFormatter {
    public static final String DAY_MONTH_YEAR_DATE_FORMAT = "dd.MM.yyyy";
    public static final String HOURS_MINUTES_FORMAT = "HH:mm";
    public static final String OPERATION_DATE_FORMAT = DAY_MONTH_YEAR_DATE_FORMAT + " " + HOURS_MINUTES_FORMAT;
    /**
     * The zone offset is numeric without a colon, so a value ends like T10:15:30+0300.
     */
    public static final String OFD_EXCHANGE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'" + HOURS_MINUTES_FORMAT + ":ssZ";
    public static final String SHIFT_DATE_FORMAT = "dd MMMM yyyy HH:mm";
    public static final String QR_CODE_DATE_TIME_FORMAT = "yyyyMMdd'T'HHmm";
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String SERVER_DATE_FORMAT_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";
    /**
     * Uses a 12-hour clock with an AM/PM marker; the month name follows the formatter's locale.
     */
    public static final String DATE_FORMAT_INTERNAL = "MMM dd, yyyy hh:mm:ss a";
    public static final String ANALYTICS_DATE_FORMAT = "yyyy-MM-dd HH:mm:ssZZZ";

    /**
     * A null date gives an empty string rather than null; the result is in the device time zone.
     */
    public static String dateFormat(Date date, String dateformat) {
        if (date == null)
            return "";
        if (dateformat == null) {
            dateformat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    /**
     * Переводим дату точно в таком же формате как ждет сервер лог
     * (Вне зависимости от часового пояса устройства)
     *
     * @return строка с датой
     */
    public static String dateServerFormat(Date date) {
        if (date == null) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.getDefault());
        // Moscow is UTC+3, so an instant of 07:00 UTC prints as 10:00:00 on every device.
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return sdf.format(date);
    }

    /**
     * Переводим дату точно в таком же формате как ждет сервер лог
     * (Вне зависимости от часового пояса устройства)
     *
     * @return строка с датой
     */
    public static String dateServerFormatMillis(Date date) {
        if (date == null) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(SERVER_DATE_FORMAT_MILLIS, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return sdf.format(date);
    }

    /**
     * Форматирует время в миллисекундах в часовом поясе устройства
     *
     * @return строка с датой
     */
    public static String dateFormat(long dateInMillis, String dateformat) {
        // The value is taken as an epoch instant and printed in the device zone, so the same
        // number prints differently on devices in different zones.
        if (dateformat == null) {
            dateformat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat toFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());

        Date d = new Date(dateInMillis);

        SimpleDateFormat sdf = new SimpleDateFormat(dateformat, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());

        return sdf.format(d);
    }

    public static String dateFormat(String dateStr, String inputDateFormat, String outputDateFormat) {
        // Null or empty input returns null, unlike the Date overload, which returns an empty
        // string.
        if ((dateStr == null) || dateStr.isEmpty())
            return null;


        if (outputDateFormat == null) {
            outputDateFormat = "yyyy-MM-dd HH:mm:ss";
        }

        if (inputDateFormat == null) {
            inputDateFormat = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat toFormat = null;
        try {
            toFormat = new SimpleDateFormat(inputDateFormat, Locale.getDefault());

            Date d = toFormat.parse(dateStr);

            // The same formatter is given the output pattern after parsing, so the output keeps
            // the default locale and device time zone used for the parse.
            toFormat.applyPattern(outputDateFormat);

            return toFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date orderDateReverseFormat(String str, String dateformat) {
        if (dateformat == null) {
            dateformat = "yyyy-MM-dd HH:mm:ss";
        }
        // Parses in the device's default locale and time zone; a failed parse is printed and null
        // is returned.
        SimpleDateFormat df = new SimpleDateFormat(dateformat);
        Date date = null;
        try {
            date = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * @deprecated
     * Use {{@link #parseServerDateFormatMillis(String)}
     * or {{@link #parse(String, String)}}
     * or {{@link #parseOrError(String, String)}}
     */
    @Deprecated(since = "Use other methods.")
    public static Date orderDateReverseFormatDefaultTimeZone(String dateStr, String dateformat) {
        if (dateformat == null) {
            dateformat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf.setTimeZone(TimeZone.getDefault());
        Date toDate = null;
        try {
            Calendar cal = Calendar.getInstance();
            toDate = sdf.parse(dateStr);
            cal.setTime(toDate);
            // Adds the device's raw offset, which leaves out daylight saving, to the parsed
            // instant, so the text is in effect read as UTC. In a UTC+3 zone, 10:00:00 parses as
            // 07:00 UTC and becomes 10:00 UTC.
            cal.add(Calendar.MILLISECOND, TimeZone.getDefault().getRawOffset());
            cal.setTimeZone(TimeZone.getDefault());
            toDate = cal.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDate;
    }

    @Nullable
    public static Date parse(@NonNull String dateStr, @Nullable String dateFormat) {
        if (dateFormat == null) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // Default locale and device zone; a failed parse gives null.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        Date toDate = null;
        try {
            toDate = df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDate;
    }


    /**
     * Parse Server Date Format.
     * In moscow timezone
     *
     * @see #SERVER_DATE_FORMAT_MILLIS
     */
    @Nullable
    public static Date parseServerDateFormatMillis(String date) {
        // Accepts only the millisecond server pattern, read as Moscow time; any other text returns
        // null.
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT_MILLIS);
        format.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Переводим дату точно в таком же формате как ждет сервер лог event'ов
     * (Вне зависимости от часового пояса устройства)
     * <p>Для аналитики</p>
     *
     * @return строка с датой
     */
    public static String dateAnalytitcsAuditEventFormat(Date date) {
        if (date == null) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(ANALYTICS_DATE_FORMAT, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        String date1 = sdf.format(date);
        StringBuilder builder = new StringBuilder(date1);
        // ZZZ prints the offset as +0300; inserting a colon before the last two characters turns
        // it into +03:00, so a result ends like 10:15:30+03:00.
        if(date1.length() > 2) {
            builder.insert(date1.length() - 2, ':');
        }
        return builder.toString();
    }

    /**
     * Parse NOTE: parse will be locale independent
     */
    public static Date parseOrError(String myDatestr, String dateformat) throws ParseException {
        if (dateformat == null) {
            dateformat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat formatter;

        // Locale.US makes month and AM/PM names parse the same way on any device; unlike the other
        // parsers, a ParseException reaches the caller.
        formatter = new SimpleDateFormat(dateformat, Locale.US);

        return formatter.parse(myDatestr);
    }
}
