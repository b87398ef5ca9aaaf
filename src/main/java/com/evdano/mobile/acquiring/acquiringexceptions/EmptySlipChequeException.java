/*
 * Checked exception in which every instance carries the same fixed Russian message, passed up to
 * CustomAcquiringException.
 */
package com.evdano.mobile.acquiring.acquiringexceptions;

/**
 * Исключение, если слип-чек пуст
 */
public class EmptySlipChequeException extends CustomAcquiringException {

    private static final String MESSAGE = "Пустой слип-чек";

    public EmptySlipChequeException() {
        super(MESSAGE);
    }
}
