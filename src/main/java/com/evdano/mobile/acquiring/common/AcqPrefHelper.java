/*
 * Saves and reads acquiring settings in a private SharedPreferences file named after this class.
 * Each setter writes through one shared editor and commits synchronously before returning, and
 * each getter reads straight from the preferences. The host and port are stored together as a
 * single "host:port" string and split again on read. When nothing is stored, the host and port
 * read as an empty host with port 27010.
 */
package com.evdano.mobile.acquiring.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.ConnectionType;

import kotlin.Pair;

public class AcqPrefHelper implements IAcqPrefHelper {

    /**
     * getSimpleName() gives "AcqPrefHelper", so renaming the class points to a new, empty
     * preferences file.
     */
    private static final String APP_SHARED_PREFS = AcqPrefHelper.class.getSimpleName(); //  Name of the file -.xml
    private final SharedPreferences mSharedPrefs;
    /**
     * This editor is created once and reused, so values put by one setter are written by that
     * setter's own commit().
     */
    private final SharedPreferences.Editor mPrefsEditor;

    public  static final String ACQ_IP_ADDRESS_AND_PORT = "acq_ip_address_and_port";
    public static final String ACQ_TYPE = "acq_type";
    public static final String ACQ_CONNECTION_TYPE = "acq_connection_type";
    public static final String ACQ_TERMINAL_ID = "acq_terminal_id";

    public AcqPrefHelper(Context context) {
        mSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
        mPrefsEditor = mSharedPrefs.edit();
    }

    @Override
    public AcquiringType getExternalAcquiringType() {
        // An empty string is handed to fromString when no type has been saved.
        return AcquiringType.Companion.fromString(mSharedPrefs.getString(ACQ_TYPE, ""));
    }

    @Override
    public void setExternalAcquiringType(AcquiringType acquiringType) {
        mPrefsEditor.putString(ACQ_TYPE, acquiringType.toString());
        mPrefsEditor.commit();
    }

    @Override
    public void setIpAndPort(String ipAddress, Integer port) {
        // For example, host "pos" with port 8080 is stored as "pos:8080"; a null port throws a
        // NullPointerException here.
        mPrefsEditor.putString(ACQ_IP_ADDRESS_AND_PORT, ipAddress+":"+port.toString());
        mPrefsEditor.commit();
    }

    @Override
    public void resetIpAndPort() {
        // This stores the same value that getIpAndPort falls back to when the key is missing.
        mPrefsEditor.putString(ACQ_IP_ADDRESS_AND_PORT, ":27010");
        mPrefsEditor.commit();
    }

    @Override
    public Pair<String, Integer> getIpAndPort() {
        // Splitting ":27010" gives ["", "27010"], so the default becomes ("", 27010); only the
        // first two pieces are read.
        String[] splitted = mSharedPrefs.getString(ACQ_IP_ADDRESS_AND_PORT, ":27010").split(":");
        return new Pair<>(splitted[0], Integer.valueOf(splitted[1]));
    }

    @Override
    public void setAcquiringConnectionType(ConnectionType acquiringConnectionType) {
        mPrefsEditor.putString(ACQ_CONNECTION_TYPE, acquiringConnectionType.toString());
        mPrefsEditor.commit();
    }

    @Override
    public ConnectionType getAcquiringConnectionType() {
        return ConnectionType.Companion.fromString(mSharedPrefs.getString(ACQ_CONNECTION_TYPE, ""));
    }

    @Override
    public String getGaltatraTerminalId() {
        // Returns null when no terminal id has been saved.
        return mSharedPrefs.getString(ACQ_TERMINAL_ID, null);
    }

    @Override
    public void setGaltatraTerminalId(String terminalId) {
        mPrefsEditor.putString(ACQ_TERMINAL_ID, terminalId);
        mPrefsEditor.commit();
    }
}
