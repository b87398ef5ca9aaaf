// Stand-in for the ATOL driver 10 SDK (ru.atol.drivers10.fptr, not in the tree): no fiscal register exists here.
package ru.atol.drivers10.fptr;

import java.util.Date;

/**
 * Stand-in for the ATOL driver 10 interface (the vendor SDK is a native library that is not here):
 * only the members the app's ATOL code calls. Calls return a negative number on error; errorCode()
 * and errorDescription() then tell the error.
 */
public interface IFptr {
    int LIBFPTR_PARAM_TEXT = 65536;
    int LIBFPTR_PARAM_ALIGNMENT = 65537;
    int LIBFPTR_PARAM_TEXT_WRAP = 65538;
    int LIBFPTR_ALIGNMENT_LEFT = 0;
    int LIBFPTR_ALIGNMENT_CENTER = 1;
    int LIBFPTR_WRAP_NONE = 0;
    int LIBFPTR_WRAP_WORD = 1;
    int LIBFPTR_SS_CLOSED = 0;
    int LIBFPTR_SS_OPENED = 1;
    int LIBFPTR_SS_EXPIRED = 2;

    int setSingleSetting(String key, String value);
    int applySingleSettings();
    int open();
    int close();
    int destroy();
    int readModelFlags();
    int queryData();
    int fnQueryData();
    int processJson();
    int report();
    int writeDeviceSetting();
    int commitSettings();
    int beep();
    int cancelReceipt();
    int beginNonfiscalDocument();
    int endNonfiscalDocument();
    int printText();
    int errorCode();
    String errorDescription();
    void setParam(int param, Object value);
    String getParamString(int param);
    long getParamInt(int param);
    boolean getParamBool(int param);
    double getParamDouble(int param);
    Date getParamDateTime(int param);
}
