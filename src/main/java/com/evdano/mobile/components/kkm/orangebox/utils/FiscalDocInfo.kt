/*
 * Parses a JSON array of tag/value objects into a list of FiscalDocPair, turning any parse failure
 * into a DriverException for the ORANGE device.
 */
package com.evdano.mobile.components.kkm.orangebox.utils

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

import org.json.JSONArray

class FiscalDocInfo(
  val data: List<FiscalDocPair>
) {

  companion object {
    @Throws(DriverException::class)
    @JvmStatic
    fun fromJsonString(jsonString: String): FiscalDocInfo {
      // An empty string yields an empty list instead of a parse error.
      if (jsonString.isEmpty())
        return FiscalDocInfo(emptyList())

      val jsonPairs = try {
        val array = JSONArray(jsonString)
        (0 until array.length()).map { array.optJSONObject(it) }
      } catch (e: Exception) {
        throw DriverException(
          "Ошибка разбора данных \"$jsonString\". " +
              "Оригинальная ошибка: ${e.message}",
          deviceType = KkmDeviceType.ORANGE
        )
      }

      // Each element is serialized again and handed to FiscalDocPair.fromJsonPair, so
      // [{"Tag":1040,"Val":"5"}] gives one pair with tag 1040 and value "5".
      return FiscalDocInfo(
        jsonPairs
          .filter { it.toString().isNotEmpty() }
          .map { FiscalDocPair.fromJsonPair(it.toString()) }
      )
    }
  }
}
