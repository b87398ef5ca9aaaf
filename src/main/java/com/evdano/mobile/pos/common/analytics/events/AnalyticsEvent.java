/*
 * Builds analytics events and sends each one to both Firebase Analytics and AppMetrica, except
 * non-fatal exceptions, which go to Crashlytics only. Every attribute is written twice under the
 * same key, into a Bundle for Firebase and into a map for AppMetrica, so both services receive
 * matching data. Booleans are sent as the strings "true" and "false" rather than as boolean
 * values. In the shown code, Analytics.init creates the instance and all calls go through
 * Analytics.
 */
package com.evdano.mobile.pos.common.analytics.events;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdano.mobile.components.kkm.model.ErrorData;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType;
import com.evdano.mobile.pos.common.parcelable.ChequeData;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {

    private static final String TRUE_STRING = "true";
    private static final String FALSE_STRING = "false";
    private static final String SUCCESSFULLY_STRING = "isSuccessfully";
    private static final String IS_KKT_CHEQUE_PRINTED = "isKktChequePrinted";
    private static final String IS_CLOUD_KEY = "isCloud";
    private static final String FFD_VERSION_KEY = "ffdVersion";

    /**
     * Obtained once from the constructor's context and reused for every event.
     */
    private final FirebaseAnalytics mFirebaseAnalytics;

    public AnalyticsEvent(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendSimpleEvent(EventType type) {
        // A null Bundle logs the event with no parameters.
        mFirebaseAnalytics.logEvent(type.getName(), null);
        YandexMetrica.reportEvent(type.getName());
    }

    /**
     * Reports the outcome under the isSuccessfully key, using the caller's event name.
     */
    public void sendSimpleEvent(EventType type, boolean isSuccessfully) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventAttributes = new HashMap<>();
        String serializable = (isSuccessfully) ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable(SUCCESSFULLY_STRING, serializable);
        eventAttributes.put(SUCCESSFULLY_STRING, serializable);

        mFirebaseAnalytics.logEvent(type.getName(), bundle);
        YandexMetrica.reportEvent(type.getName(), eventAttributes);
    }

    public void sendPrintChequeEvent(PrintChequeEventType type, boolean isSuccessfully, String model, String error) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventAttributes = new HashMap<>();
        bundle.putSerializable("chequeType", type.getName());
        eventAttributes.put("chequeType", type.getName());
        String isSuccessfulString = (isSuccessfully) ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable(SUCCESSFULLY_STRING, isSuccessfulString);
        eventAttributes.put(SUCCESSFULLY_STRING, isSuccessfulString);
        bundle.putSerializable("kktModel", model);
        eventAttributes.put("kktModel", model );
        // The error code is attached only when ErrorData.isKkmError accepts it; otherwise the
        // event carries no error field.
        if (ErrorData.isKkmError(error)) {
            bundle.putSerializable("errorCodeNumber", error);
            eventAttributes.put("errorCodeNumber", error);
        }
        // The event name is PRINT_CHEQUE's for every type; the specific type travels only as
        // chequeType.
        String eventName = PrintChequeEventType.PRINT_CHEQUE.getName();
        mFirebaseAnalytics.logEvent(eventName, bundle);
        YandexMetrica.reportEvent(eventName, eventAttributes);

    }

    public void sendAcquiringPaymentEvent(boolean isSuccessful, Boolean isChequePrinted, String verifyType, String error, String type) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventAttributes = new HashMap<>();

        String isSuccessfulString = (isSuccessful) ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable("isSuccessfullyCompleted", isSuccessfulString);
        eventAttributes.put("isSuccessfullyCompleted", isSuccessfulString);
        // isChequePrinted is boxed, so a null value throws NullPointerException here; Analytics
        // catches it.
        bundle.putSerializable("withChequePrinted", isChequePrinted.toString());
        eventAttributes.put("withChequePrinted", isChequePrinted.toString() );
        bundle.putSerializable("verifyType", verifyType);
        eventAttributes.put("verifyType", verifyType);
        bundle.putSerializable("type", type);
        eventAttributes.put("type", type);
        // Errors longer than 100 characters are cut to their first 99. A 150-character error keeps
        // 99 characters, a 100-character one stays whole, and null becomes an empty string.
        int endIndex = (error != null && error.length() > 100) ? 99 : (error != null) ? error.length() : 0;
        error = (error != null) ? error.substring(0, endIndex) : "";
        // The trimmed error is reported only for failed payments.
        if (!isSuccessful){
            bundle.putSerializable("error", error);
            eventAttributes.put("error", error);
        }
        String eventName = EventType.ACQUIRING_PAYMENT.getName();
        mFirebaseAnalytics.logEvent(eventName, bundle);
        YandexMetrica.reportEvent(eventName, eventAttributes);

    }

    /**
     * countPositions, the counterparty flag and the print, free-price and cloud flags are always
     * sent; the discount and FFD version are sent only when available.
     */
    public void sendFinishOperationEvent(ChequeData chequeData, boolean isChequePrinted, boolean isKktChequePrint, boolean withFreePrice, boolean isCloud, String ffdVersion) {
        // Normalizes the discount for parsing: "1 000,50" becomes "1000.50", which parses to
        // 1000.5 and marks a discount. A value that still fails to parse prints its stack trace
        // and leaves parsed null.
        String discount = chequeData.getDiscount().replace(",",".").replace(" ", "");
        Double parsed = null;
        try {
            parsed = Double.parseDouble(discount);
        } catch (NumberFormatException nfe){
            nfe.printStackTrace();
        }
        Bundle bundle = new Bundle();
        Map<String, Object> eventAttributes = new HashMap<>();
        bundle.putSerializable("countPositions", chequeData.getCount());
        eventAttributes.put("countPositions", chequeData.getCount());
        // Without a parsed discount, the isDiscountExist attribute is left out entirely rather
        // than sent as false; a discount of 0 sends false.
        if (parsed != null) {
            bundle.putSerializable("isDiscountExist", (chequeData.getDiscount() != null && parsed > 0) ? TRUE_STRING : FALSE_STRING);
            eventAttributes.put("isDiscountExist", (chequeData.getDiscount() != null && parsed > 0) ? TRUE_STRING : FALSE_STRING);
        }
        // A null or empty counterparty counts as absent.
        String counterpartyExist = (chequeData.getConuterparty() == null || chequeData.getConuterparty().equals("")) ? FALSE_STRING : TRUE_STRING;
        bundle.putSerializable("isCounterpartyExist", counterpartyExist);
        eventAttributes.put("isCounterpartyExist", counterpartyExist);
        String isChequePrintedString = (isChequePrinted) ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable("isChequePrinted", isChequePrintedString);
        eventAttributes.put("isChequePrinted", isChequePrintedString);
        String withFreePriceString = (withFreePrice) ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable("withFreePrice", withFreePriceString);
        eventAttributes.put("withFreePrice", withFreePriceString);
        String isKktChequePrintedString = (isKktChequePrint) ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable(IS_KKT_CHEQUE_PRINTED, isKktChequePrintedString);
        eventAttributes.put(IS_KKT_CHEQUE_PRINTED, isKktChequePrintedString);
        String isCloudString = isCloud ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable(IS_CLOUD_KEY, isCloudString);
        eventAttributes.put( IS_CLOUD_KEY, isCloudString);
        // The ffdVersion attribute is sent only when a version is given.
        if (ffdVersion != null) {
            bundle.putSerializable(FFD_VERSION_KEY, ffdVersion);
            eventAttributes.put(FFD_VERSION_KEY, ffdVersion);
        }
        String eventName = EventType.FINISH_OPERATION.getName();

        mFirebaseAnalytics.logEvent(eventName, bundle);
        YandexMetrica.reportEvent(eventName, eventAttributes);
    }

    public void sendReturnOperationEvent(String paymentType, int countPositions, boolean isKktChequePrinted) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventAttributes = new HashMap<>();
        // Unlike the other events, this one uses typed putString and putInt, so countPositions
        // reaches Firebase as an int.
        bundle.putString("paymentType", paymentType);
        eventAttributes.put("paymentType", paymentType);
        bundle.putInt("countPositions", countPositions);
        eventAttributes.put("countPositions", countPositions);
        String isKktChequePrintedString = (isKktChequePrinted) ? TRUE_STRING : FALSE_STRING;
        bundle.putString(IS_KKT_CHEQUE_PRINTED, isKktChequePrintedString);
        eventAttributes.put(IS_KKT_CHEQUE_PRINTED, isKktChequePrintedString);
        String eventName = EventType.RETURN.getName();
        mFirebaseAnalytics.logEvent(EventType.RETURN.getName(), bundle);
        YandexMetrica.reportEvent(eventName, eventAttributes);
    }

    /**
     * The event name comes from the caller's type, and the rate text is its only attribute.
     */
    public void sendRateEvent(EventType type, String rateValue) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventAttributes = new HashMap<>();
        bundle.putSerializable("rate", rateValue);
        eventAttributes.put("rate", rateValue);

        mFirebaseAnalytics.logEvent(type.getName(), bundle);
        YandexMetrica.reportEvent(type.getName(), eventAttributes);
    }

    /**
     * Sends only the isKktChequePrinted flag, under the CASH_OUT event name.
     */
    public void sendCashOutOperationEvent(boolean isKktChequePrint) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventAttributes = new HashMap<>();
        String isKktChequePrint1s = (isKktChequePrint) ? TRUE_STRING : FALSE_STRING;
        bundle.putSerializable(IS_KKT_CHEQUE_PRINTED, isKktChequePrint1s);
        eventAttributes.put(IS_KKT_CHEQUE_PRINTED, isKktChequePrint1s);
        String eventName = EventType.CASH_OUT.getName();
        mFirebaseAnalytics.logEvent(eventName, bundle);
        YandexMetrica.reportEvent(eventName, eventAttributes);
    }

    /**
     * Records the exception in Crashlytics without crashing the app; nothing goes to Firebase
     * Analytics or AppMetrica.
     */
    public void sendNonFatalException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

}
