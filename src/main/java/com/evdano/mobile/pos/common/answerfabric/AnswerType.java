/*
 * Deprecated enum pairing app actions, such as finishing an operation, barcode scans, creating
 * products, shifts and rating, with the event name string getName returns.
 */
package com.evdano.mobile.pos.common.answerfabric;

@Deprecated
public enum AnswerType {
    FINISH_OPERATION("createDemand"), SOFTWARE_SCANNER("cameraBarcodeScan"),
    HARDWARE_SCANNER("scannerBarcodeScan"), CREATE_PRODUCT("createProduct"),
    CREATE_COUNTERPARTY("createCounterparty"), REGISTRATION("registration"),
    OPEN_SHIFT("openShiftManual"), CLOSE_SHIFT("closeShift"),
    OPEN_SHIFT_AUTO("openShiftAuto"), KKT_CONNECT("kkt_connect"),
    RATE("rate");

    private final String mName;

    AnswerType(String name){
        mName = name;
    }

    public String getName(){
        return mName;
    }
}
