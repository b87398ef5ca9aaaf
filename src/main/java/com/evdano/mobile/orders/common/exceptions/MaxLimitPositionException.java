/*
 * Unchecked exception carrying no message or cause; callers need not declare it.
 */
package com.evdano.mobile.orders.common.exceptions;

public class MaxLimitPositionException extends RuntimeException {
    public MaxLimitPositionException() {
    }
}
