/*
 * Checked exception; the no-argument constructor leaves its message null.
 */
package com.evdano.mobile.poscore.exceptions;

public class EmptyResultException extends Exception {
    public EmptyResultException(String message) {
        super(message);
    }

    public EmptyResultException(){}
}
