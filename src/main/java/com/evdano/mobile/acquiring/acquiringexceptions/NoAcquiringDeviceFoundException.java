/*
 * Checked acquiring exception. The no-argument form uses the shared MESSAGE text, while the other
 * form takes the caller's own message.
 */
package com.evdano.mobile.acquiring.acquiringexceptions;

/**
 * Исключение - Не найдены устройства для приема платежей
 */
public class NoAcquiringDeviceFoundException extends CustomAcquiringException {

    /**
     * Public, so other code can reuse or compare against the default text.
     */
    public static final String MESSAGE = "Устройства не подключены или подключенные устройства не обнаружены";

    public NoAcquiringDeviceFoundException() {
        super(MESSAGE);
    }

    public NoAcquiringDeviceFoundException(String message) {
        super(message);
    }
}
