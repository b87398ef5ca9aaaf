/*
 * Checks that ESPCodeResponseMapper turns one ESP code reply into a Validated mark, whose
 * cisStatus and description decide whether the good may be sold. The map helper wraps a single
 * code into a one-element response list and passes an optional producer INN. It unwraps the only
 * result, so a mapping that yields anything other than a Validated result fails on the cast.
 */
package com.evdano.esp.mappers

import com.evdano.api.models.CisStatus
import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.esp.models.ESPCodeResponseTO
import com.evdano.esp.models.ESPCodeTO
import org.junit.Assert.assertEquals
import org.junit.Test

// Checking a marked good through PIoT over ESP: each code's reply decides whether it may be sold
class ESPCodeResponseMapperTest {
    /**
     * A code that maps to OK. Each case copies it and changes one or two fields, so any change in
     * status comes from those fields.
     */
    private val ok = ESPCodeTO("cis", found = true, utilised = true, verified = true, realizable = true)

    private fun map(code: ESPCodeTO, offline: Boolean = false, inn: String? = null) =
        ESPCodeResponseMapper().mapCodesResponse(
            listOf(ESPCodeResponseTO(codes = listOf(code), isCheckedOffline = offline, reqId = "r", reqTimestamp = 1_700_000_000_000)),
            inn
        ).single() as MarkingCodeValidationResult.Validated

    @Test
    fun `online, the first failed check gives the reason and a tobacco producer may sell its own codes`() {
        assertEquals(CisStatus.OK, map(ok).mark.cisStatus)
        // The code is both sold and past its expiry, yet the expected description is the sold one,
        // so the sold check is reported before the expiry check.
        val sold = map(ok.copy(sold = true, expireDate = "2020-01-01T00:00:00Z")).mark
        assertEquals(CisStatus.INVALID to "Код выведен из оборота", sold.cisStatus to sold.description)
        assertEquals("Истек срок годности", map(ok.copy(expireDate = "2020-01-01T00:00:00Z")).mark.description)
        // A group 3 code that is not realizable is still accepted when the INN passed in equals
        // its producerInn, "7700". With "7701" it stays INVALID.
        val ownTobacco = ok.copy(realizable = false, groupIds = listOf(3), producerInn = "7700")
        assertEquals(CisStatus.OK, map(ownTobacco, inn = "7700").mark.cisStatus)
        assertEquals(CisStatus.INVALID, map(ownTobacco, inn = "7701").mark.cisStatus)
    }

    @Test
    fun `offline, an undecided block is unknown, and only nicotine products carry a minimum price`() {
        // Offline, leaving isBlocked at the value ok gives it yields UNKNOWN. Setting it
        // explicitly to false yields OK.
        assertEquals(CisStatus.UNKNOWN, map(ok, offline = true).mark.cisStatus)
        assertEquals(CisStatus.OK, map(ok.copy(isBlocked = false), offline = true).mark.cisStatus)
        // The same mrp of 15000 comes out as minPrice "15000" for group 16 and as null for group
        // 3.
        assertEquals("15000", map(ok.copy(groupIds = listOf(16), mrp = 15000)).mark.productInfo.minPrice)
        assertEquals(null, map(ok.copy(groupIds = listOf(3), mrp = 15000)).mark.productInfo.minPrice)
    }
}
