package com.evdano.mobile.acquiring.acquiringexceptions;

/**
 * Исключение, если терминал не вернул слип-чек
 */
public class NoSlipChequeException extends CustomAcquiringException {

    public NoSlipChequeException(String message) {
        super(message);
    }

    public NoSlipChequeException() {
    }
}
