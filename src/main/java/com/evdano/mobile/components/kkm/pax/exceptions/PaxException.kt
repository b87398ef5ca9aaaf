/*
 * Wraps a PAX error code and its description as a DriverException tagged with the PAX device type.
 */
package com.evdano.mobile.components.kkm.pax.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class PaxException(
		errorCode: Int,
		errorCodeDescription: String
) : DriverException(errorCodeDescription, errorCode, KkmDeviceType.PAX)
