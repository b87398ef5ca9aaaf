/*
 * Copies one card transaction transfer object into a new CardPaymentInfoRealm for local storage.
 * It sets the amount, authorization code, transaction id, pan and RRN code, and stores the
 * acquiring type in the device type field.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.dto.CardTransactionTO;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

import io.reactivex.functions.Function;

public class CardPaymentMapper implements Function<CardTransactionTO, CardPaymentInfoRealm> {
    @Override
    public CardPaymentInfoRealm apply(CardTransactionTO transactionTO) throws Exception {
        CardPaymentInfoRealm result = new CardPaymentInfoRealm();
        // The amount is wrapped in a RealmBigDecimal for storage; the other fields are copied as
        // they are.
        result.setAmount(new RealmBigDecimal(transactionTO.getAmount()));
        result.setAuthCode(transactionTO.getAuthCode());
        result.setTransactionId(transactionTO.getTransactionId());
        result.setDeviceType(transactionTO.getAcquiringType());
        result.setPan(transactionTO.getPan());
        // The RRN code from the transfer object is stored through setRpnCode.
        result.setRpnCode(transactionTO.getRrnCode());
        return result;
    }
}
