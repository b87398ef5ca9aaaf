/*
 * Checked exception that always carries one fixed Russian message saying no Bluetooth adapter was
 * found.
 */
package com.evdano.mobile.components.kkm.exceptions;

public class BluetoothNotAvailableException extends Exception {

    public static final String MESSAGE = "Bluetooth-адаптер не обнаружен";

    public BluetoothNotAvailableException() {
        super(MESSAGE);
    }
}
