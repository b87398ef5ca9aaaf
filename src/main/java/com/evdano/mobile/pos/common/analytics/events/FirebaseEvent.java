/*
 * Sends app analytics events to Firebase Analytics, each under a name taken from an EventType or
 * PrintChequeEventType constant. Each send method builds a Bundle of parameters from its arguments
 * and logs it at once through the single FirebaseAnalytics instance obtained in the constructor.
 * No state is kept between calls. Boolean flags are written as the strings "true" and "false"
 * rather than as booleans.
 */
package com.evdano.mobile.pos.common.analytics.events;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evdano.mobile.components.kkm.model.ErrorData;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType;
import com.evdano.mobile.pos.common.parcelable.ChequeData;

public class FirebaseEvent {

    private FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseEvent(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendSimpleEvent(EventType eventType){
        // A null bundle logs the event with no parameters.
        mFirebaseAnalytics.logEvent(eventType.getName(), null);
    }

    public void sendSimpleEvent(EventType eventType, boolean isSuccessfully){
        Bundle bundle = new Bundle();
        bundle.putSerializable("isSuccessfully", isSuccessfully ? "true" : "false");
        mFirebaseAnalytics.logEvent(eventType.getName(), bundle);
    }

    /**
     * Every cheque kind is logged under the one PRINT_CHEQUE event name, with the kind carried in
     * the chequeType parameter. The error code is added only when ErrorData.isKkmError accepts it,
     * so other codes leave no errorCodeNumber parameter.
     */
    public void sendPrintChequeEvent(PrintChequeEventType type, boolean isSuccessfully, String kkmModels, String errorCode){
        Bundle bundle = new Bundle();
        bundle.putSerializable("chequeType", type.getName());
        bundle.putSerializable("isSuccessfully", isSuccessfully ? "true" : "false");
        bundle.putSerializable("kktModel", kkmModels);
        if(ErrorData.isKkmError(errorCode)) {
            bundle.putSerializable("errorCodeNumber", errorCode);
        }
        mFirebaseAnalytics.logEvent(PrintChequeEventType.PRINT_CHEQUE.getName(), bundle);
    }

    public void sendAcquiringPaymentEvent(Boolean isComplete, Boolean isPrintCheque, String verifyType, String error) {
        Bundle bundle = new Bundle();
        // isComplete, isPrintCheque and verifyType must be non-null, because toString is called on
        // each of them.
        bundle.putSerializable("isSuccessfullyCompleted", isComplete.toString());
        bundle.putSerializable("withChequePrinted", isPrintCheque.toString());
        bundle.putSerializable("verifyType", verifyType.toString());
        String cutString = "";
        if (error != null) {
            // Errors longer than 100 characters keep only their first 99. A 150-character message
            // becomes 99 characters, a 100-character one stays whole, and a null error becomes an
            // empty string.
            int cutIndex = error.length() > 100 ? 99 : error.length();
            cutString = error.substring(0, cutIndex);
        }

        // The error text is sent only for an incomplete payment.
        if (!isComplete) {
            bundle.putSerializable("error", cutString);
        }
        mFirebaseAnalytics.logEvent(EventType.ACQUIRING_PAYMENT.getName(), bundle);
    }

    public void sendFinishOperationEvent(@NonNull ChequeData chequeData, @NonNull Boolean isChequePrinted,
                                         @NonNull boolean isKktPrint, boolean isFreePriceActive) {

        String paymentType = chequeData.getPaymentType().toString();
        // Normalizes a localized amount before parsing: "1 234,50" becomes "1234.50", parsed as
        // 1234.5.
        String discountString = chequeData.getDiscount()
                .replace(",", ".")
                .replace(" ", "");

        Double discount = null;

        // An unparsable discount leaves discount null, and isDiscountExist is then left out of the
        // bundle entirely rather than sent as false.
        try {
            discount = Double.parseDouble(discountString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentType", paymentType);
        bundle.putSerializable("countPositions", chequeData.getCount());
        if (discount != null) {
            String isDiscountExist = chequeData.getDiscount() != null && discount > 0
                    ? "true" : "false";
            bundle.putSerializable("isDiscountExist", isDiscountExist);
        }
        // A counterparty counts as present only when it is non-null and not empty.
        String isCounterpartyExist = chequeData.getConuterparty() != null && !chequeData.getConuterparty().equals("")
                ? "true" : "false";
        bundle.putSerializable("isCouterpartyExist", isCounterpartyExist);
        bundle.putSerializable("isChequePrinted", isChequePrinted ? "true" : "false");
        bundle.putSerializable("withFreePrice", isFreePriceActive ? "true" : "false");
        bundle.putSerializable("isKktChequePrinted", isKktPrint ? "true" : "false");
        mFirebaseAnalytics.logEvent(EventType.FINISH_OPERATION.getName(), bundle);
    }

    /**
     * Unlike the other methods, this one uses typed putString and putInt, so countPositions goes
     * out as a number.
     */
    public void sendReturnOperationEvent(@NonNull String paymentTypeString, int countPositions, @NonNull boolean isKktPrint) {
        Bundle bundle = new Bundle();
        bundle.putString("paymentType", paymentTypeString);
        bundle.putInt("countPositions", countPositions);
        String isKktPrintString = isKktPrint ? "true" : "false";
        bundle.putString("isKktChequePrinted", isKktPrintString);
        mFirebaseAnalytics.logEvent(EventType.RETURN.getName(), bundle);
    }

    public void sendRateEvent(EventType eventType, String ratingValue) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rate", ratingValue);
        mFirebaseAnalytics.logEvent(eventType.getName(), bundle);
    }

    public void sendCashInOperationEvent(boolean kktPrint) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("isKktChequePrinted", kktPrint ? "true" : "false");
        mFirebaseAnalytics.logEvent(EventType.CASH_IN.getName(), bundle);
    }

    public void sendCashOutOperationEvent(boolean kktPrint) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("isKktChequePrinted", kktPrint ? "true" : "false");
        mFirebaseAnalytics.logEvent(EventType.CASH_OUT.getName(), bundle);
    }
}
