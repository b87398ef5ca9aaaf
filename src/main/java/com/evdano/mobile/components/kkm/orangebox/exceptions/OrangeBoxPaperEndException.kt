/*
 * A DriverException tagged with the ORANGE device type, carrying a fixed message.
 */
package com.evdano.mobile.components.kkm.orangebox.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class OrangeBoxPaperEndException : DriverException("Конец чековой ленты", deviceType = KkmDeviceType.ORANGE)
