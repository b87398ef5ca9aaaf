/*
 * Names the app actions reported to analytics; getName gives the string that AnalyticsEvent passes
 * as the event name to both Firebase Analytics and AppMetrica.
 */
package com.evdano.mobile.pos.common.analytics;

public enum EventType {
    FINISH_OPERATION("createDemand"),
    RETURN("return"),
    CASH_IN("cashIn"),
    CASH_OUT("cashOut"),
    SOFTWARE_SCANNER("cameraBarcodeScan"),
    HARDWARE_SCANNER("scannerBarcodeScan"),
    CREATE_PRODUCT("createProduct"),
    CREATE_COUNTERPARTY("createCounterparty"),
    REGISTRATION("registration"),
    OPEN_SHIFT("openShiftManual"),
    CLOSE_SHIFT("closeShift"),
    OPEN_SHIFT_AUTO("openShiftAuto"),
    KKT_CONNECT("kkt_connect"),
    RATE("rate"),
    ACQUIRING_CONNECT("acquirungConnect"),
    ACQUIRING_PAYMENT("acquiringPayment");

    private final String mName;

    EventType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
