/*
 * Driver error for Atol Online that passes the given text and code through to DriverException.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineDocumentAlredyRegistredException(text: String, code: Int) : DriverException(text, code, KkmDeviceType.ATOL_ONLINE)
