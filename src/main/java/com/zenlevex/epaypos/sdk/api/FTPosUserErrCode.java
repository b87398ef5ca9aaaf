/*
 * Defines integer result codes, zero for success and the rest in the 0x8010xxxx range, and
 * translates Bluetooth key errors from FTBtKeyErrCode into them through matchErrorCode. Callers
 * receive one of these ints rather than the enum, so several distinct Bluetooth failures collapse
 * into one code.
 */
package com.zenlevex.epaypos.sdk.api;

import com.zenlevex.bluetooth.epaypos.FTBtKeyErrCode;

public class FTPosUserErrCode {
    /**
     * Zero is the only non-negative value. Every other constant has the top bit set and is
     * negative as a Java int, e.g. 0x80100003 is -2146435069, so a result below zero marks a
     * failure.
     */
    public static final int SCARD_S_SUCCESS = 0;
    public static final int  SCARD_E_INVALID_HANDLE = 0x80100003;
    public static final int  SCARD_E_INVALID_PARAMETER = 0x80100004;
    public static final int  SCARD_E_NO_SMARTCARD = 0x8010000C;
    public static final int  SCARD_E_BAD_SEEK = 0x80100029;
    public static final int  SCARD_E_WRITE_TOO_MANY = 0x80100028;
    public static final int  SCARD_E_CARD_UNSUPPORTED = 0x8010001C;
    public static final int  SCARD_E_UNKNOWN_CARD = 0x8010000D;
    public static final int  SCARD_E_NO_DIR = 0x80100025;
    public static final int  SCARD_E_NO_FILE = 0x80100026;
    public static final int  SCARD_E_NO_ACCESS = 0x80100027;
    public static final int  SCARD_W_WRONG_CHV = 0x8010006B;
    public static final int  SCARD_E_DUPLICATE_READER = 0x8010001B;
    /**
     * matchErrorCode returns this for both a failed device search and a receive timeout.
     */
    public static final int  SCARD_E_TIMEOUT = 0x8010000A;
    public static final int SCARD_E_FILE_NOT_FOUND = 0x80100024;
    public static final int SCARD_E_ICC_INSTALLATION = 0x80100020;
    public static final int SCARD_E_ICC_CREATEORDER = 0x80100021;
    public static final int  SCARD_E_UNSUPPORTED_FEATURE = 0x8010001F;
    public static final int   SCARD_E_UNEXPECTED = 0x8010001F;
    public static final int  SCARD_E_PROTO_MISMATCH = 0x8010000F;
    public static final int   SCARD_E_PCI_TOO_SMALL = 0x80100019;
    public static final int SCARD_E_INVALID_TARGET = 0x80100005;
    /**
     * Has the same value as SCARD_E_NO_MEMORY, 0x80100006, so equality tests cannot tell the two
     * apart, and they cannot both be case labels in one switch.
     */
    public static final int SCARD_E_PHONE_BT_CLOSE= 0x80100006;
    public static final int  SCARD_E_INVALID_VALUE = 0x80100011;
    public static final int SCARD_F_UNKNOWN_ERROR = 0x80100014;
    public static final int  SCARD_E_CERTIFICATE_UNAVAILABLE = 0x8010002D;

    /**
     * Same value, 0x80100007, as SCARD_F_WAITED_TOO_int.
     */
    public static final int SCARD_E_BT_STATE_CONNECTING = 0x80100007;
    public static final int SCARD_W_EOF = 0x8010006D;
    public static final int SCARD_E_NO_KEY_CONTAINER = 0x80100030;
    public static final int   SCARD_E_UNKNOWN_RES_MNG = 0x8010002B;

    /**
     * Same value, 0x80100002, as SCARD_E_CANCELLED.
     */
    public static final int  SCARD_E_NOT_SUPPORT_BLE = 0x80100002;
    public static final int  SCARD_F_INTERNAL_ERROR = 0x80100001;
    public static final int  SCARD_E_NO_SERVICE = 0x8010001D;
    public static final int  SCARD_E_INVALID_ATR = 0x80100015;
    public static final int  SCARD_W_REMOVED_CARD = 0x80100069;
    /**
     * Same value, 0x80100005, as SCARD_E_INVALID_TARGET.
     */
    public static final int   SCARD_E_FAIL_TO_CONNECT = 0x80100005;
    public static final int   SCARD_E_COMM_DATA_LOST = 0x8010002F;
    public static final int   SCARD_W_SECURITY_VIOLATION = 0x8010006A;
    public static final int  SCARD_E_CANCELLED = 0x80100002;
    public static final int  SCARD_E_SYSTEM_CANCELLED = 0x80100012;
    public static final int  SCARD_E_NOT_READY = 0x80100010;
    public static final int   SCARD_F_COMM_ERROR=  0x80100013;
    public static final int  SCARD_E_READER_UNAVAILABLE = 0x80100017;
    public static final int  SCARD_E_NO_MEMORY = 0x80100006;
    public static final int   SCARD_E_READER_UNSUPPORTED = 0x8010001A;
    public static final int   SCARD_E_SHARING_VIOLATIO = 0x8010000B;
    public static final int   SCARD_E_NO_SUCH_CERTIFICATE = 0x8010002C;
    public static final int   SCARD_W_UNSUPPORTED_CARD = 0x80100065;

    public static final int SCARD_E_NO_READERS_AVAILABLE = 0x8010002E;

    public static final int SCARD_E_SERVER_TOO_BUSY=0x80100031;
    public static final int SCARD_E_UNKNOWN_READER = 0x80100009;
    public static final int SCARD_F_WAITED_TOO_int = 0x80100007;
    public static final int  SCARD_W_UNPOWERED_CARD = 0x80100067;

    public static final int  SCARD_W_RESET_CARD = 0x80100068;
    public static final int    SCARD_W_UNRESPONSIVE_CARD = 0x80100066;
    public static final int  SCARD_W_CANCELLED_BY_USER =0x8010006E;
    public static final int   SCARD_W_CARD_NOT_AUTHENTICATED = 0x8010006F;
    public static final int   SCARD_W_CHV_BLOCKED =0x8010006C;
    /**
     * Same value, 0x80100003, as SCARD_E_INVALID_HANDLE; matchErrorCode returns it for both a
     * missing and a broken connection.
     */
    public static final int  SCARD_E_DISCONNECTED=0x80100003;
    public static final int  SCARD_E_NOT_TRANSACTED = 0x80100016;
    public static final int SCARD_E_SERVICE_STOPPED=0x8010001E;

    public static final int   SCARD_E_INSUFFICIENT_BUFFER = 0x80100008;
    public static final int   SCARD_E_CANT_DISPOSE = 0x8010000E;
    public static final int   SCARD_E_DIR_NOT_FOUND = 0x80100023;
    public static final int   SCARD_E_INVALID_CHV = 0x8010002A;
    public static final int   SCARD_P_SHUTDOWN = 0x80100018;

    /**
     * Maps each listed enum constant to one code. The mapping is many-to-one: both NOT_CONNECTED
     * and CONNECTION_BROKEN give SCARD_E_DISCONNECTED, and both FIND_DEVICE_FAILED and
     * RECV_DATA_TIMEOUT give SCARD_E_TIMEOUT. A null argument throws NullPointerException from the
     * enum switch.
     */
    public static int matchErrorCode(FTBtKeyErrCode ft)
    {
        int errorCode;
        switch (ft) 
        {
            case FT_BTkey_NOT_CONNECTED :
                errorCode = SCARD_E_DISCONNECTED;
                break;
            case FT_BTkey_FIND_DEVICE_FAILED :
                errorCode = SCARD_E_TIMEOUT;
                break;
            case FT_BTKey_ALREADY_CONNECTED :
                errorCode = SCARD_E_BT_STATE_CONNECTING;
                break;
            case FT_BTkey_BLE_NOT_SUPPORT :
            // Falls through, so missing BLE support and missing classic Bluetooth support both
            // return SCARD_E_NOT_SUPPORT_BLE.
            case  FT_BTkey_BT_NOT_SUPPORT:
                errorCode = SCARD_E_NOT_SUPPORT_BLE;
                break;
            case  FT_BTkey_BT_NOT_ENABLED:
                errorCode = SCARD_E_PHONE_BT_CLOSE;
                break;
            case  FT_BTkey_CONNECT_FAILED:
                errorCode = SCARD_E_FAIL_TO_CONNECT;
                break;
            case  FT_BTkey_PARA_ERR:
                errorCode = SCARD_E_INVALID_PARAMETER;
                break;
            case  FT_BTkey_CONNECTION_BROKEN:
                errorCode = SCARD_E_DISCONNECTED;
                break;
            case  FT_BTkey_RECV_DATA_TIMEOUT:
                errorCode = SCARD_E_TIMEOUT;
                break;
            // Any enum constant not listed above becomes SCARD_F_INTERNAL_ERROR.
            default:
                errorCode = SCARD_F_INTERNAL_ERROR;
                break;
        }
        return errorCode;
    }
}
