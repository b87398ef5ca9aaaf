/*
 * Serializable, mutable OFD settings where only ofdPort may be null and the other four fields are
 * required.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

import java.io.Serializable

data class KktOfdData(var senderEmail: String,
                      var ofdHost: String,
                      var ofdPort: Int?,
                      var ofdName: String,
                      var ofdTaxId: String) : Serializable
