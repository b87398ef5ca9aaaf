/*
 * Keeps the rating prompt's state in one private SharedPreferences file: a custom counter, a
 * launch counter, the install date, the last reminder date and a flag that can switch the prompt
 * off. Each getter reads one key and falls back to a default. Each setter opens an editor, writes
 * one key and calls apply, so the write is queued asynchronously instead of being committed at
 * once. Rate stores dates here as Unix seconds and uses Rate.NOT_INSTALLED_INT as the default
 * meaning no date has been recorded.
 */
package com.evdano.mobile.rate;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {

    private static final String MS_PREF = "ms_rate_pref";

    private static final String MS_PREF_KEY_CUSTOM_COUNTER_MULTIPLYER = "ms_rate_pref_custom_counter_multiplyer";
    private static final String MS_PREF_KEY_CUSTOM_COUNTER = "ms_rate_pref_custom_counter";
    private static final String MS_PREF_KEY_LAUNCH_COUNTER = "ms_rate_pref_custom_launch";
    private static final String MS_PREF_KEY_INSTALL_DATE = "ms_rate_pref_install_date";
    private static final String MS_PREF_KEY_LAST_REMIND_DATE = "ms_rate_pref_last_remind_date";
    private static final String MS_PREF_KEY_SHOW = "ms_rate_pref_show";


    /**
     * The class only holds static helpers, and its private constructor keeps it from being
     * instantiated.
     */
    private PrefHelper() {

    }

    static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(MS_PREF, Context.MODE_PRIVATE);
    }


    /**
     * Only the custom counter and its multiplier key are cleared; the install date, launch
     * counter, reminder date and show flag are kept.
     */
    static void wipePref(Context context){
        final SharedPreferences.Editor edit = getPref(context).edit();
        edit.remove(MS_PREF_KEY_CUSTOM_COUNTER);
        edit.remove(MS_PREF_KEY_CUSTOM_COUNTER_MULTIPLYER);
        edit.apply();
    }

    static void setCustomCounter(Context context, int counter) {
        final SharedPreferences.Editor edit = getPref(context).edit();
        edit.putInt(MS_PREF_KEY_CUSTOM_COUNTER, counter);
        edit.apply();
    }

    static int getCustomCounter(Context context) {
        return getPref(context).getInt(MS_PREF_KEY_CUSTOM_COUNTER, 0);
    }

    /**
     * setLaunchCounter stores a long, and this getter casts it to int; it defaults to 0.
     */
    static int getLaunchCounter(Context context) {
        return (int) getPref(context).getLong(MS_PREF_KEY_LAUNCH_COUNTER, 0);
    }


    static void setLaunchCounter(Context context, long counter) {
        final SharedPreferences.Editor edit = getPref(context).edit();
        edit.putLong(MS_PREF_KEY_LAUNCH_COUNTER, counter);
        edit.apply();
    }

    static long getInstallDate(Context context) {
        return getPref(context).getLong(MS_PREF_KEY_INSTALL_DATE, Rate.NOT_INSTALLED_INT);
    }

    static void setInstallDate(Context context, long date) {
        final SharedPreferences.Editor edit = getPref(context).edit();
        edit.putLong(MS_PREF_KEY_INSTALL_DATE, date);
        edit.apply();
    }

    static long getLastRemindDate(Context context) {
        return getPref(context).getLong(MS_PREF_KEY_LAST_REMIND_DATE, Rate.NOT_INSTALLED_INT);
    }

    static void setLastRemindDate(Context context, long date) {
        final SharedPreferences.Editor edit = getPref(context).edit();
        edit.putLong(MS_PREF_KEY_LAST_REMIND_DATE, date);
        edit.apply();
    }

    /**
     * Defaults to true, so the prompt is allowed until disableDialog writes false.
     */
    static boolean isDialogEnabled(Context context) {
        return getPref(context).getBoolean(MS_PREF_KEY_SHOW, true);
    }

    static void disableDialog(Context context) {
        final SharedPreferences.Editor edit = getPref(context).edit();
        edit.putBoolean(MS_PREF_KEY_SHOW, false);
        edit.apply();
    }
}
