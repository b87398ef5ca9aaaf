/*
 * Holds one tag/value entry of fiscal document data, built from a JSON object string with the keys
 * Tag and Val.
 */
package com.evdano.mobile.components.kkm.orangebox.utils

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

import org.json.JSONObject

class FiscalDocPair(
  val tag: Int,
  val value: String?
) {

  companion object {
    @Throws(DriverException::class)
    @JvmStatic
    fun fromJsonPair(jsonPair: String): FiscalDocPair {
      val jsonObject = try {
        JSONObject(jsonPair)
      } catch (e: Exception) {
        throw DriverException(
          "Ошибка разбора данных \"$jsonPair\". " +
              "Оригинальная ошибка: ${e.message}",
          deviceType = KkmDeviceType.ORANGE
        )
      }

      // optInt gives 0 for a missing or unparsable Tag, and optString gives an empty string for a
      // missing Val, so this factory never produces a null value.
      return FiscalDocPair(
        jsonObject.optInt("Tag"),
        jsonObject.optString("Val")
      )
    }
  }
}
