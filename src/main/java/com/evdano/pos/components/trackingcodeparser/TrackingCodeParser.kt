/*
 * Turns scanned DataMatrix marking strings into ShortTrackingCode or FullTrackingCode values, and
 * checks a parsed code against an expected TrackingType. Each input first passes a length gate.
 * Strings with the fixed tobacco-pack lengths are cut at fixed positions. All others are split
 * into application-identifier chunks by parseTagToValue, validated, and read by their SupportedAIs
 * tags. The lengths of the serial, validation key and related fields then choose a set of possible
 * TrackingTypes and marking formats, with separate rules for RU and UZ. The parsers allow a
 * leading FNC1 by shifting an offset or dropping the first character.
 */
package com.evdano.pos.components.trackingcodeparser

import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat.Companion.tobaccoGroupPack
import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat.Companion.tobaccoSinglePackType1
import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat.Companion.tobaccoSinglePackType2
import com.evdano.pos.components.trackingcodeparser.TrackingType.Companion.allTobaccoGroupPackSet
import com.evdano.pos.components.trackingcodeparser.TrackingType.Companion.allTobaccoSinglePack1Set
import com.evdano.pos.components.trackingcodeparser.TrackingType.Companion.allTobaccoSinglePack2Set

/**
 * Holds no fields, so every method works only on its arguments.
 */
class TrackingCodeParser : ITrackingCodeParser {
	override fun fromDataMatrixString(dataMatrixString: String): TrackingCode? {
		// Anything under 21 characters is rejected before parsing; 21 is the 14-character GTIN
		// plus the 7-character serial of the shortest tobacco layout.
		if (!couldBeDM(dataMatrixString)) {
			return null
		}

		// Fixed-position parsing handles full tobacco packs and strings accepted by
		// isShortTobaccoOrNicotine; everything else goes through AI-tag parsing.
		return if (isTobaccoPackDM(dataMatrixString) || dataMatrixString.isShortTobaccoOrNicotine()) {
			parseTobaccoOrNicotineDM(dataMatrixString)
		} else {
			parseDM(dataMatrixString)
		}
	}

	override fun fromDataMatrixStringForCountry(country: Country, dataMatrixString: String): TrackingCode? {
		return when (country) {
			Country.RU -> fromDataMatrixString(dataMatrixString)
			// UZ codes skip the short tobacco check, so only full-length packs use fixed positions
			// there.
			Country.UZ -> fromDataMatrixStringUz(dataMatrixString)
		}
	}

	private fun fromDataMatrixStringUz(dataMatrixString: String): TrackingCode? {
		if (!couldBeDM(dataMatrixString)) {
			return null
		}

		return if (isTobaccoPackDM(dataMatrixString)) {
			parseTobaccoUz(dataMatrixString)
		} else {
			parseDMUz(dataMatrixString)
		}
	}

	override fun isTrackingCodeValidWithType(
			trackingCode: FullTrackingCode,
			dataSourceTrackingType: TrackingType,
			dataMatrixString: String?
	): Boolean {
		// For OTP and TOBACCO the code passes if its possible types cover any whole tobacco set,
		// for example all of allTobaccoGroupPackSet. NICOTINE_CONTAINING does not accept the
		// single-pack type 2 set, and other types need only plain membership.
		val possibleTrackingTypesCheck = when (dataSourceTrackingType) {
			TrackingType.OTP,
			TrackingType.TOBACCO -> trackingCode.possibleTrackingTypes.containsAll(allTobaccoSinglePack1Set) ||
					trackingCode.possibleTrackingTypes.containsAll(allTobaccoSinglePack2Set) ||
					trackingCode.possibleTrackingTypes.containsAll(allTobaccoGroupPackSet)
			TrackingType.NICOTINE_CONTAINING -> trackingCode.possibleTrackingTypes.containsAll(allTobaccoSinglePack1Set) ||
					trackingCode.possibleTrackingTypes.containsAll(allTobaccoGroupPackSet)
			else -> dataSourceTrackingType in trackingCode.possibleTrackingTypes
		}

		// The leading FNC1 is dropped before the source string is compared with the code restored
		// under the expected type.
		val dmFixed = if (dataMatrixString?.startsWithFNC1() == true) {
			dataMatrixString.substring(1)
		} else dataMatrixString

		// Without a source string there is nothing to compare against
		val firstSymbolCheck = (trackingCode.withTrackingType(dataSourceTrackingType).restoreFullStringCode() == dmFixed)
				.takeIf { dataMatrixString != null } ?: true

		// Both checks must pass; a null source string leaves only the type check to decide.
		return possibleTrackingTypesCheck && firstSymbolCheck
	}

	private fun parseDMUz(dataMatrix: String): TrackingCode? {
		// A missing GTIN or serial, or a chunk that parseTagToValue rejects, makes the whole
		// result null.
		val tagToValue: Map<String, String> = dataMatrix.parseTagToValue() ?: return null

		val gtin = tagToValue[SupportedAIs.GTIN] ?: return null
		val serial = tagToValue[SupportedAIs.SERIAL] ?: return null
		val key = tagToValue[SupportedAIs.VALIDATION_KEY_ID]
		val validationKey = (tagToValue[SupportedAIs.VALIDATION_KEY]
				?: tagToValue[SupportedAIs.VALIDATION_KEY_ALTERNATIVE])
		// Without either key part the code is short, even if other AIs were present.
		if (key == null && validationKey == null) {
			return ShortTrackingCode(gtin, serial)
		} else {
			// Branches are tried in order and the first match wins. Each one tests the validation
			// key's length, so a code with only a key id (for example a 7-character serial and a
			// 4-character key id with no validation key) falls through to UNKNOWN.
			val (trackingTypes, codeFormats) = when {
				serial.length == 7 && validationKey?.length == 8 -> {
					setOf(TrackingType.UZ_TOBACCO) to tobaccoSinglePackType2
				}
				serial.length == 7 && validationKey?.length == 4 -> {
					setOf(TrackingType.UZ_ALCOHOL, TrackingType.UZ_BEER) to null
				}
				// Home appliances are the only UZ case that also needs a 4-character key id.
				serial.length == 20 && key?.length == 4 && validationKey?.length == 44 -> {
					setOf(TrackingType.UZ_HOME_APPLIANCE) to null
				}
				serial.length == 13 && validationKey?.length == 4 -> {
					setOf(TrackingType.UZ_WATER, TrackingType.UZ_ALCOHOL, TrackingType.UZ_BEER) to null
				}
				else -> setOf(TrackingType.UNKNOWN) to null
			}

			return FullTrackingCode(
					gtin, serial, trackingTypes, scannedMRP = key, validationKey = validationKey, markingCodeFormat = codeFormats,
			)
		}
	}

	private fun parseDM(dataMatrix: String): TrackingCode? {
		val tagToValue: Map<String, String> = dataMatrix.parseTagToValue() ?: return null

		val gtin = tagToValue[SupportedAIs.GTIN] ?: return null
		val serial = tagToValue[SupportedAIs.SERIAL] ?: return null
		val sum = tagToValue[SupportedAIs.MRP_SUM]
		val key = tagToValue[SupportedAIs.VALIDATION_KEY_ID]
		val validationKey = (tagToValue[SupportedAIs.VALIDATION_KEY]
				?: tagToValue[SupportedAIs.VALIDATION_KEY_ALTERNATIVE])
		val weight = tagToValue[SupportedAIs.WEIGHT_KEY]
		// When both date AIs are present, the short shelf-life date is used.
		val date = tagToValue[SupportedAIs.SHORT_SHELF_LIFE_KEY] ?: tagToValue[SupportedAIs.LONG_SHELF_LIFE_KEY]
		val volume = tagToValue[SupportedAIs.VOLUME_KEY]
		val parsedVolume: Float? = if(volume == null) {
			null
		} else {
			try {
				// The first digit tells how many of the remaining digits are the fractional part
				val volumeLength = volume.first().digitToInt()
				// For volume "2001250" the fraction length is 2 and rawValue is "001250". The
				// integer part "0012" is trimmed to "12" and the fraction is "50", so the result
				// is 12.5.
				val value = volume.substring(1, volume.length).let { rawValue ->
					val integer = rawValue.substring(
							0,
							rawValue.length - volumeLength
					).let {
						var trimmed = it
						// Leading zeros are removed one at a time; an all-zero integer part
						// becomes empty, giving strings like ".500".
						while(trimmed.startsWith("0")) {
							trimmed = trimmed.removePrefix("0")
						}
						trimmed
					}
					val floating = rawValue.substring(rawValue.length - volumeLength)

					"$integer.$floating"
				}.toFloatOrNull()
				value
			} catch (e: Exception) {
				null
			}
		}

		// Collects the raw chunks that matched no SupportedAIs tag, which parseTagToValue stores
		// under generated "Unknown AI #n" keys.
		val unknowns = tagToValue
				.filterKeys { it.contains("Unknown AI") }
				.values
				.toSet()

		// Volume and unknown chunks are not part of this test, so a code that carries only those
		// besides GTIN and serial is still short.
		if (
				sum == null &&
				key == null &&
				validationKey == null &&
				weight == null &&
				date == null
		) {
			return ShortTrackingCode(gtin, serial)
		} else {
			// Order matters here. A 13-character serial is tested against 88- or 44-character keys
			// before 4-character ones. A 7-character serial with a 6-character sum counts as a
			// group pack before any key check.
			val (trackingTypes, codeFormats) = when {
				serial.length == 20 && validationKey?.length == 44 -> {
					setOf(TrackingType.ELECTRONICS) to null
				}
				serial.length == 13 && (validationKey?.length == 88 || validationKey?.length == 44) -> {
					setOf(
							TrackingType.SHOES,
							TrackingType.LP_CLOTHES,
							TrackingType.PERFUMERY,
							TrackingType.LP_LINENS,
							TrackingType.TIRES,
							TrackingType.ELECTRONICS,
							TrackingType.SANITIZER,
							TrackingType.FOOD_SUPPLEMENT,
							TrackingType.MEDICAL_DEVICES,
							TrackingType.VETPHARMA,
							TrackingType.BICYCLE,
							TrackingType.VEGETABLE_OIL,
							TrackingType.AUTO_FLUIDS,
							TrackingType.FURSLP,
							TrackingType.GROCERY,
							TrackingType.TOYS,
					) to null
				}
				serial.length == 6 && validationKey?.length == 4 -> {
					setOf(
							TrackingType.MILK,
							TrackingType.SEAFOOD,
							TrackingType.PET_FOOD,
							TrackingType.CHEMISTRY,
							TrackingType.TOYS,
							TrackingType.CONSERVE
					) to null
				}
				serial.length == 8 && validationKey?.length == 4 -> {
					setOf(
							TrackingType.MILK
					) to null
				}
				serial.length == 6 && validationKey?.length == 44 -> {
					setOf(
							TrackingType.SEAFOOD,
							TrackingType.PET_FOOD,
							TrackingType.CHEMISTRY,
							TrackingType.CONSERVE
					) to null
				}
				serial.length == 13 && validationKey?.length == 4 -> {
					setOf(
							TrackingType.WATER,
							TrackingType.SANITIZER,
							TrackingType.FOOD_SUPPLEMENT,
							TrackingType.SOFT_DRINKS,
							TrackingType.VEGETABLE_OIL,
							TrackingType.AUTO_FLUIDS,
							TrackingType.GROCERY
					) to null
				}
				serial.length == 7 && sum?.length == 6 -> {
					allTobaccoGroupPackSet to tobaccoGroupPack
				}
				// With a 7-character serial and a 4-character key, a parsed volume separates beer
				// with volume from the mixed tobacco-or-beer case. A volume that failed to parse
				// counts as absent.
				serial.length == 7 && validationKey?.length == 4 && parsedVolume == null -> {
					(allTobaccoSinglePack2Set + TrackingType.BEER_ALCOHOL + TrackingType.BEER_NON_ALCOHOL) to (tobaccoSinglePackType2 + MarkingCodeFormat.BEER_ALCOHOL)
				}
				serial.length == 7 && validationKey?.length == 4 && parsedVolume != null -> {
					setOf(
							TrackingType.BEER_ALCOHOL, TrackingType.BEER_NON_ALCOHOL
					) to setOf(MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME)
				}
				else -> {
					setOf(TrackingType.UNKNOWN) to null
				}
			}

			return FullTrackingCode(
					gtin, serial, trackingTypes,
					sum, key, validationKey, weight, date, parsedVolume, volume, null, codeFormats, unknowns
			)
		}
	}

	private fun String.parseTagToValue(): Map<String, String>? {
		// Drops a leading FNC1; an empty remainder yields null.
		val dataMatrixStringFixed = if (startsWithFNC1()) substring(1) else this
		if (dataMatrixStringFixed.isEmpty()) return null

		val delimiter = "\u001D"
		val array = arrayListOf<String>()
		var unparsedValue = dataMatrixStringFixed
		// Each pass cuts one chunk. A known fixed-length AI prefix takes its whole fixed length,
		// prefix included, when enough characters remain. Otherwise the chunk ends at the next
		// group separator, or at the end of the string.
		while (unparsedValue.isNotEmpty()) {
			val firstTwoSymbols = if (unparsedValue.length >= 2) {
				unparsedValue.substring(0, 2)
			} else {
				unparsedValue
			}
			val length = Constants.fixedLengthAIsToLength[firstTwoSymbols]
			if (length != null && unparsedValue.length >= length) {
				array += unparsedValue.substring(0, length)
				unparsedValue = unparsedValue.substring(length, unparsedValue.length)
			} else if (unparsedValue.contains(delimiter)) {
				array += unparsedValue.substringBefore("\u001D")
				unparsedValue = unparsedValue.substringAfter("\u001D")
			} else {
				array += unparsedValue
				unparsedValue = ""
			}
		}

		var index = 0
		// Each chunk is keyed by the first SupportedAIs tag it starts with, in values() order, and
		// the tag is removed. Chunks that match no tag keep their full text under "Unknown AI #0",
		// "#1" and so on. A repeated tag overwrites the earlier value.
		return array.fold(mutableMapOf<String, String>()) { map, value ->
			val supportedAI = SupportedAIs.values().find { ai ->
				value.startsWith(ai.tag)
			}
			when (val parsedAIValue = supportedAI?.let { ai ->
				ai.tag to value.substringAfter(ai.tag)
			}) {
				// The key string is built before also increments index, so numbering starts at 0.
				null -> "Unknown AI #${index}" to value.also { index++ }
				else -> parsedAIValue
			}.let { (tag, aiValue) ->
				map[tag] = aiValue
			}

			map
		}.takeIfMatchesRegex()
	}

	/**
	 * Lets maps keyed by tag strings be read with a SupportedAIs value.
	 */
	internal operator fun Map<String, String>.get(ai: SupportedAIs): String? {
		return this[ai.tag]
	}

	private fun couldBeDM(dataMatrixString: String): Boolean {
		return dataMatrixString.length >= 21
	}

	private fun isTobaccoPackDM(dataMatrixString: String): Boolean {
		// Full tobacco pack layouts are exactly 29 characters (GTIN 14, serial 7 and 8 more), or
		// one longer when prefixed by FNC1.
		return !dataMatrixString.startsWithFNC1() && dataMatrixString.length == 29 ||
				dataMatrixString.startsWithFNC1() && dataMatrixString.length == 30
	}

	private fun parseTobaccoUz(dataMatrix: String): TrackingCode? {
		// offset shifts every fixed position past a leading FNC1.
		var offset = 0
		if (dataMatrix.startsWithFNC1()) {
			offset++
		}

		val gtin =
				dataMatrix
						.substring(offset, 14 + offset)
						.takeIfMatchesRegex(Constants.GTIN_REGEX) ?: return null

		val serial = dataMatrix
				.substring(14 + offset, 21 + offset)
				.takeIfMatchesRegex(createRegexGroup("[!-\"%-/0-9:-?A-Z_a-z]", 7)) ?: return null

		// The last 8 characters form one validation key; a value outside the allowed character
		// class becomes null without rejecting the code.
		val validationKey: String? = if (dataMatrix.length >= 29 + offset) {
			dataMatrix
					.substring(21 + offset, 29 + offset)
					.takeIfMatchesRegex(createRegexGroup("[!-\"%-/0-9:-?A-Z_a-z]", 8))
		} else null

		return FullTrackingCode(
				gtin, serial, setOf(TrackingType.UZ_TOBACCO),
				validationKey = validationKey, markingCodeFormat = tobaccoSinglePackType1,
		)
	}

	private fun parseTobaccoOrNicotineDM(dataMatrix: String): TrackingCode? {
		var offset = 0
		if (dataMatrix.startsWithFNC1()) {
			offset++
		}

		val gtin =
				dataMatrix
						.substring(offset, 14 + offset)
						.takeIfMatchesRegex(Constants.GTIN_REGEX) ?: return null

		val serial = dataMatrix
				.substring(14 + offset, 21 + offset)
				.takeIfMatchesRegex(createRegexGroup("[!-\"%-/0-9:-?A-Z_a-z]", 7)) ?: return null

		// The 4-character key and the 4-character validation key are each optional: each needs
		// enough length and a match with the character class. The validation key is read only when
		// the key was found.
		val key: String? = if (dataMatrix.length >= 25 + offset) {
			dataMatrix
					.substring(21 + offset, 25 + offset)
					.takeIfMatchesRegex(createRegexGroup("[!-\"%-/0-9:-?A-Z_a-z]", 4))
		} else null

		val validationKey: String? = if (key != null && dataMatrix.length >= 29 + offset) {
			dataMatrix
					.substring(25 + offset, 29 + offset)
					.takeIfMatchesRegex(createRegexGroup("[!-\"%-/0-9:-?A-Z_a-z]", 4))
		} else null

		val (trackingTypes, codeFormats) = if (validationKey != null) {
			allTobaccoSinglePack1Set to tobaccoSinglePackType1
		} else {
			null to tobaccoSinglePackType1
		}

		// Both parts give a full single-pack tobacco code. Only the key gives a short code that
		// keeps it as scannedMRP. Neither gives a bare short code.
		return when {
			trackingTypes != null -> {
				FullTrackingCode(
						gtin,
						serial,
						trackingTypes,
						key,
						validationKey = validationKey,
						markingCodeFormat = codeFormats
				)
			}
			key != null -> {
				ShortTrackingCode(gtin, serial, markingCodeFormat = codeFormats, scannedMRP = key)
			}
			else -> {
				ShortTrackingCode(gtin, serial)
			}
		}
	}

	private fun String.takeIfMatchesRegex(regex: Regex): String? {
		return this.takeIf { regex.matches(this) }
	}

	private fun Map<String, String?>.takeIfMatchesRegex(): Map<String, String>? {
		// Only a malformed GTIN or serial rejects the whole code
		map { (key, value) ->
			key to when {
				// return null inside the inline map leaves the whole function, so a failed GTIN or
				// serial check rejects the map at once.
				key == SupportedAIs.GTIN.tag -> value?.takeIfMatchesRegex(Constants.GTIN_REGEX) ?: return null
				key == SupportedAIs.SERIAL.tag -> value?.takeIfMatchesRegex(Constants.SERIAL_REGEX) ?: return null
				key.contains("Unknown AI") -> value
				else -> value?.takeIfMatchesRegex(Regex("[!-\"%-/0-9:-?A-Z_a-z]{${value.length}}"))
			}
		}
		// Any entry whose value was already null also rejects the map; otherwise the cast only
		// narrows the value type.
		@Suppress("UNCHECKED_CAST")
		return takeUnless { values ->
			values.containsValue(null)
		} as Map<String, String>?
	}

	/**
	 * Builds a pattern that matches exactly length characters of the given class, such as 7 for a
	 * tobacco serial.
	 */
	private fun createRegexGroup(notation: String, length: Int) =
			Regex("$notation{$length}")
}
