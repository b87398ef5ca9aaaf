/*
 * Driver error saying an operation is unsupported; it passes a fixed message plus the device type
 * up to DriverException.
 */
package com.evdano.mobile.components.kkm.exceptions;

import com.evdano.mobile.components.kkm.KkmDeviceType;

public class NotSupportedByDeviceException extends DriverException {
    public static final String MESSAGE = "Не подерживается устройством";

    public NotSupportedByDeviceException(KkmDeviceType deviceType) {
        super(MESSAGE, deviceType);
    }
}
