/*
 * Exception carrying the fixed MESSAGE text, given to the superclass constructor with no other
 * state.
 */
package com.evdano.mobile.components.kkm.exceptions;

public class DeviceIsBusyException extends Exception {

    public final static String MESSAGE = "Устройство подготавливается к работе или недоступно";

    public DeviceIsBusyException() {
        super(MESSAGE);
    }
}
