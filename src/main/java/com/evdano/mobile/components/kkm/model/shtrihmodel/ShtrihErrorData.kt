/*
 * Builds an ErrorData that always carries the SHTRIH device type.
 */
package com.evdano.mobile.components.kkm.model.shtrihmodel

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.ErrorData

class ShtrihErrorData(message: String): ErrorData(message, KkmDeviceType.SHTRIH)
