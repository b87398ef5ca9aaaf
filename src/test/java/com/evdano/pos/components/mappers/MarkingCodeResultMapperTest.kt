/*
 * Checks MarkingCodeResultMapper.mapOfflineResult. From the local module's answers, it picks the
 * Validated one whose cis appears in the scanned mark and maps it to a validation result.
 */
package com.evdano.pos.components.mappers

import com.evdano.pos.components.models.CisStatus
import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.models.ValidationType
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

// Checking a marked good against the local module (offline PIoT): the scanned mark is matched to the module's answer
class MarkingCodeResultMapperTest {
    /**
     * Only cis and blocked vary, and the fixed fields let inst, ver and minPrice be asserted.
     */
    private fun validated(cis: String, blocked: Boolean) =
        PiotOfflineValidationResult.Validated("req", "inst", "ver", "1", cis, blocked, "gtin", false, "12000", "")

    @Test
    fun `the answer whose cis is in the mark decides, a block forbids the sale, no answer is unknown`() {
        val mark = "0104600439931256215abcdefg\u001D93dGVz"
        val mapper = MarkingCodeResultMapper()
        val result = mapper.mapOfflineResult(mark, listOf(
            PiotOfflineValidationResult.NotValidated("other"), validated("0104600439931256215abcdefg", blocked = true)
        )) as MarkingCodeValidationResult.Validated
        // The NotValidated entry is passed over, and the matching answer is blocked, so the status
        // is INVALID.
        assertEquals(CisStatus.INVALID, result.mark.cisStatus)
        assertEquals(ValidationType.OFFLINE, result.validationType)
        assertEquals("inst" to "ver", result.inst to result.ver)
        assertEquals("12000", result.mark.productInfo.minPrice)
        // A Validated answer for a different cis counts as no answer and gives UNKNOWN.
        val unknown = mapper.mapOfflineResult(mark, listOf(validated("0104600439931256215zzzzzzz", blocked = false)))
        assertEquals(CisStatus.UNKNOWN, unknown.mark.cisStatus)
    }
}
