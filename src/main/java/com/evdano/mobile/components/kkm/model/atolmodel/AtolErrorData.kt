/*
 * Wraps a plain error message as an ErrorData tagged with the ATOL device type.
 */
package com.evdano.mobile.components.kkm.model.atolmodel

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.ErrorData

class AtolErrorData(
        message: String
) : ErrorData(message, KkmDeviceType.ATOL)
