/*
 * Defines an ATOL driver exception whose message is a localized string looked up through a
 * resource delegate, and which keeps the failure that caused it as its cause.
 */
package com.evdano.mobile.components.kkm.atol

import com.evdano.mobile.components.R
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.pos.common.IPojoResourceDelegate

/**
 * The private constructor forces creation through create, so the message always comes from the
 * string resource and never from the caller.
 */
class DeviceHasOldFwAndDoesntSetSettingsCorrectly private constructor(
        message: String,
        cause: Throwable
) : DriverException(
        msg = message,
        cause = cause,
        type = KkmDeviceType.ATOL
) {
    companion object {

        /**
         * The string is resolved when create is called, so the message uses the delegate's
         * resources at that moment.
         */
        fun create(resourceDelegate: IPojoResourceDelegate, cause: Throwable) =
                DeviceHasOldFwAndDoesntSetSettingsCorrectly(
                        message =
                            resourceDelegate.getString(
                                    R.string.device_has_old_fw_and_doesnt_set_settings_correctly
                            ),
                        cause = cause
                )

    }
}
