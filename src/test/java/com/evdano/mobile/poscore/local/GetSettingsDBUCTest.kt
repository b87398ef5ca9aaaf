/*
 * Runs GetSettingsDBUC.execute over ten proxy repositories that all answer from one shared map
 * keyed by method name, then checks the SettingsDB fields built from them. The base entries cover
 * fiscal type, tax systems, weight barcodes, marking modes and required fields. Each test adds its
 * own entries before building the snapshot. The class is created afresh for each test, so one
 * test's additions never reach another.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.DiscountStrategy
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.domain.ofdPriority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal

// The settings snapshot the repository reads while selling (stock control, receipt contact, marking, advances),
// built from the settings repositories that the server's settings fill
class GetSettingsDBUCTest {

    /**
     * Keys are method names exactly as the repositories declare them, get- and is-prefixed alike,
     * and each value is returned unchanged by whichever repository is called.
     */
    private val values = mutableMapOf<String, Any?>(
        "getFiscalType" to FiscalType.CLOUD, "getDefaultTaxSystem" to TaxSystem.OSN, "getOrdersTaxSystem" to TaxSystem.PATENT,
        "getWeightBarcodePrefix" to "21", "isUsingWeightBarcodes" to true,
        "getKktValidationMode" to Settings.CodeValidationMode.VERIFIED_ONLY,
        "getChestnyValidationMode" to Settings.RemoteCodeValidationMode.ALL_CHECKED,
        "getTobaccoMrcControlType" to Settings.TobaccoMrpControlType.MRC_PRICE,
        "getChestnyValidationType" to Settings.ChestnyLocalValidationMode.ONLINE_AND_LOCAL,
        "isStockCheckingRequired" to true, "isPhoneRequired" to true
    )

    // Settings repositories: each getter answers from `values`; an unset flag reads as false
    private inline fun <reified T> repo(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        values[m.name] ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    /**
     * Each repo() takes its type from the constructor parameter in that position, so one generic
     * function builds all ten; Unconfined keeps execute on the calling thread inside runBlocking.
     */
    private fun settings() = runBlocking { GetSettingsDBUC(Dispatchers.Unconfined, repo(), repo(), repo(), repo(), repo(), repo(), repo(), repo(), repo(), repo()).execute() }

    @Test
    fun `a phone receipt contact, the priority strategy and enabled advances are carried into the snapshot`() {
        // A phone contact, priority strategy and advances at VAT 20 for a VAT payer.
        values += mapOf("getContactTypeToSendToOfd" to ContactType.PHONE, "getDiscountStrategy" to DiscountStrategy.BY_PRIORITY,
            "isAdvancePaymentEnabled" to true, "getAdvancePaymentVat" to BigDecimal("20"), "isVatPayer" to true)

        val db = settings()

        assertEquals(ContactType.PHONE, db.ofdPriority)
        // The strategy reaches the snapshot as the text byPriority, not as the enum.
        assertEquals("byPriority", db.discountStrategy)
        assertEquals("CLOUD", db.fiscalType)
        // The prefix and the on flag, read from two separate getters, are joined into one value.
        assertEquals(WeightBarcodeSettings("21", true), db.weightBarcodeSettings)
        // With no maximum discount set, the snapshot's maximum percent is 0.
        assertEquals(0, db.discountSettings!!.maxPercent)
        assertEquals(true, db.controlShippingStock)
        // Nothing sets the reserves flag, so it reads as false.
        assertEquals(false, db.sellReserves)
        // Enabled advances carry the VAT rate and the VAT-payer flag together.
        assertEquals(AdvancePayment.Enabled(BigDecimal("20"), true), db.advancePayment)
        assertEquals(Settings.CodeValidationMode.VERIFIED_ONLY, db.codeValidationMode)
        assertEquals(Settings.RemoteCodeValidationMode.ALL_CHECKED, db.remoteCodeValidationMode)
        assertEquals(Settings.TobaccoMrpControlType.MRC_PRICE, db.tobaccoMrpControlType)
        assertEquals(Settings.ChestnyLocalValidationMode.ONLINE_AND_LOCAL, db.chestnyLocalValidationMode)
        // The orders tax system comes from getOrdersTaxSystem, not from the default OSN.
        assertEquals(TaxSystem.PATENT, db.ordersTaxSystem)
        assertEquals(true, db.doRequirePhoneToCreateCounterparty)
    }

    @Test
    fun `no receipt contact, no strategy and advances off leave the snapshot without them`() {
        // Contact NONE, a 15 percent maximum discount and advances switched off.
        values += mapOf("getContactTypeToSendToOfd" to ContactType.NONE, "getMaxDiscountPercent" to 15, "isAdvancePaymentEnabled" to false)

        val db = settings()

        assertEquals(ContactType.NONE, db.ofdPriority)
        // With no strategy entry the proxy returns null, and the snapshot keeps it null.
        assertNull(db.discountStrategy)
        assertEquals(15, db.discountSettings!!.maxPercent)
        // When advances are off, Disabled is used, so the VAT entries play no part.
        assertEquals(AdvancePayment.Disabled, db.advancePayment)
    }
}
