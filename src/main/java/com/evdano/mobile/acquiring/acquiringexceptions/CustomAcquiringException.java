package com.evdano.mobile.acquiring.acquiringexceptions;

/**
 * Базовый класс для исключений на эквайринге
 */
public class CustomAcquiringException extends Exception {

    public CustomAcquiringException(String message) {
        super(message);
    }

    /**
     * No-message form, so getMessage() returns null for such instances.
     */
    public CustomAcquiringException() {

    }

}
