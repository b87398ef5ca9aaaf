/*
 * Checks three marking-sale use cases by calling each directly with chosen numbers and asserting
 * its answer: the minimum-price check, the MRP check and the code-acceptance check. The
 * minimum-price check is built with a logging stub that stores only the message text, so a test
 * can count what it wrote. The MRP check answers a match with a decision and answers every refusal
 * by throwing. The acceptance check is assembled from a register check and a marking-service
 * check, and it is asked under pairs of remote and local validation modes.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.domain.Settings.CodeValidationMode
import com.evdano.mobile.domain.Settings.RemoteCodeValidationMode
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotMarkingCodeValidationResult
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.ValidationResultKkt
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.BanSellIfMrpDoesNotMatchPriceUC
import com.evdano.pos.components.trackingcodeparser.TrackingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** Whether a marked item may be sold at the price the cashier has. */
class MarkingSellRulesTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val logged = mutableListOf<String>()
    private val checkPrice = CheckMarkingPriceUC(object : IWriteLogUC {
        override fun execute(logLevel: LogLevel, message: String) { logged += message }
    })
    /**
     * Only TOBACCO has a minimum-price rule, so every other tracking type passes the price check.
     */
    private val tobaccoRule = listOf(MinPriceInfoTrackingRule(TrackingType.TOBACCO))

    @Test
    fun minimumPriceHoldsOnlyForTypesWithARule() {
        // A price of 100 against a minimum of 120 fails, and the result carries the minimum, 120,
        // not the price.
        assertEquals(ICheckMarkingPriceUC.Result.PriceIsLessThanMin(BigDecimal("120")),
            checkPrice.execute(TrackingType.TOBACCO, BigDecimal("100"), BigDecimal("120"), tobaccoRule))
        // The refused sale wrote exactly one log message; this is checked before the passing calls
        // below run.
        assertEquals(1, logged.size)
        // A price equal to the minimum passes, so the bound is inclusive.
        assertEquals(ICheckMarkingPriceUC.Result.Ok, checkPrice.execute(TrackingType.TOBACCO, BigDecimal("120"), BigDecimal("120"), tobaccoRule))
        assertEquals(ICheckMarkingPriceUC.Result.Ok, checkPrice.execute(TrackingType.SHOES, BigDecimal("1"), BigDecimal("120"), tobaccoRule))
        // With no minimum given, nothing is compared and even a price of 1 passes.
        assertEquals(ICheckMarkingPriceUC.Result.Ok, checkPrice.execute(TrackingType.TOBACCO, BigDecimal("1"), null, tobaccoRule))
    }

    @Test
    fun mrpMustBeValidAndEqualToThePrice() {
        val uc = BanSellIfMrpDoesNotMatchPriceUC()
        // Arguments: the decoded MRP, whether the EMC check accepted it, then the price.
        assertTrue(uc.execute(BigDecimal("100"), true, BigDecimal("100")) is MrpAddingDecision.AddWithDefaultPrice)
        // 100.00 matches 100, so the comparison ignores scale, where BigDecimal.equals would treat
        // the two as different.
        assertTrue(uc.execute(BigDecimal("100.00"), true, BigDecimal("100")) is MrpAddingDecision.AddWithDefaultPrice)
        // runCatching yields the thrown exception; a returned decision gives null, which fails the
        // type check below.
        val mismatch = runCatching { uc.execute(BigDecimal("120"), true, BigDecimal("100")) }.exceptionOrNull()
        assertTrue(mismatch is MrpAddingException.MrpDoesNotMatchPriceException)
        // The exception keeps the decoded MRP, 120, rather than the price of 100.
        assertEquals(BigDecimal("120"), (mismatch as MrpAddingException).decodedMrp)
        // An MRP the EMC check refused wins over a price mismatch.
        assertTrue(runCatching { uc.execute(BigDecimal("120"), false, BigDecimal("100")) }.exceptionOrNull() is MrpAddingException.MrpNotValidByEmcException)
    }

    @Test
    fun codeIsAcceptedByTheRegisterUnderTheLocalModeAndByTheMarkingServiceUnderTheRemoteMode() {
        val uc = IsMarkingCodeAcceptableUC(IsKktResultAcceptableUC(), IsPiotResultAcceptableUC())
        // Only the status varies; the code text, message and product info are fixed.
        fun piot(status: PiotCisStatus) =
            PiotResult.NotValidated(PiotMarkingCodeValidationResult("cis", status, "", PiotMarkingCodeValidationResult.ProductInfo(null)), null)
        // The register timed out and there is no marking-service result.
        val timedOut = ValidationResult(ValidationResultKkt.TimedOut)

        // VERIFIED_ONLY refuses a register timeout even though the remote mode is ALL.
        assertFalse(uc.execute(RemoteCodeValidationMode.ALL, CodeValidationMode.VERIFIED_ONLY, timedOut))
        assertTrue(uc.execute(RemoteCodeValidationMode.ALL, CodeValidationMode.IGNORE_TIMED_OUT, timedOut))
        // No marking service answer yet: the register's answer alone decides.
        assertTrue(uc.execute(RemoteCodeValidationMode.CORRECT_MARKS_ONLY, CodeValidationMode.VERIFIED_ONLY, ValidationResult(ValidationResultKkt.Success)))

        // The register accepted the code, but the marking service reports the status as UNKNOWN.
        val unknown = ValidationResult(ValidationResultKkt.Success, piot(PiotCisStatus.UNKNOWN))
        // WITHOUT_ERRORS lets an unknown status through, while CORRECT_MARKS_ONLY on the next line
        // refuses it.
        assertTrue(uc.execute(RemoteCodeValidationMode.WITHOUT_ERRORS, CodeValidationMode.VERIFIED_ONLY, unknown))
        assertFalse(uc.execute(RemoteCodeValidationMode.CORRECT_MARKS_ONLY, CodeValidationMode.VERIFIED_ONLY, unknown))
        // A sale ban is never accepted, whatever both modes allow.
        assertFalse(uc.execute(RemoteCodeValidationMode.ALL, CodeValidationMode.SALE_EVERYTHING,
            ValidationResult(ValidationResultKkt.Success, piot(PiotCisStatus.DENY_SALE))))
    }
}
