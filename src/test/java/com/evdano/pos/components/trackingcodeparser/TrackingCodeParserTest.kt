/*
 * Each test feeds a scanned string to the provided parser and checks the parts it finds, the
 * string restored from the parsed code, and whether the code is valid for a given tracking type.
 */
package com.evdano.pos.components.trackingcodeparser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// Scanning a marked good: the code is parsed, checked against the product's tracking type and restored for the KKT
class TrackingCodeParserTest {
    private val parser = ITrackingCodeParserProvider.provide()

    @Test
    fun `a tobacco pack code is sliced at fixed places and restored as scanned`() {
        // 29 characters with no group separators, sliced as 14 for the GTIN, 7 for the serial, 4
        // for the MRP and 4 for the key: 14 + 7 + 4 + 4 = 29.
        val scanned = "0463132592504200000HdAB0oOnE1"
        val code = parser.fromDataMatrixString(scanned) as FullTrackingCode
        assertEquals("04631325925042", code.gtin)
        assertEquals("00000Hd", code.serial)
        assertEquals("AB0o", code.scannedMRP)
        assertEquals("OnE1", code.validationKey)
        assertEquals(scanned, code.withTrackingType(TrackingType.TOBACCO).restoreFullStringCode())
        assertTrue(parser.isTrackingCodeValidWithType(code, TrackingType.TOBACCO, scanned))
        assertFalse(parser.isTrackingCodeValidWithType(code, TrackingType.SHOES, scanned))
    }

    @Test
    fun `a GS1 code is split by its AIs, and its type decides what it may be sold as`() {
        // AI 01 carries the 14-digit GTIN, AI 21 the serial up to the group separator, AI 91 the
        // key id and AI 92 the value after it.
        val scanned = "010433003759003521DjFh)cGfZgkJj\u001D91FFD0\u001D92dGVzdM9YFZvd7LX9/oUpi8JdQty+1Plm9km1twgTC84="
        // The parser is given a leading group separator here, yet the restored string has none and
        // equals scanned.
        val code = parser.fromDataMatrixString("\u001D" + scanned) as FullTrackingCode
        assertEquals("04330037590035", code.gtin)
        assertEquals("DjFh)cGfZgkJj", code.serial)
        assertEquals("FFD0", code.validationKeyId)
        assertTrue(TrackingType.SHOES in code.possibleTrackingTypes)
        assertEquals(scanned, code.withTrackingType(TrackingType.SHOES).restoreFullStringCode())
        assertTrue(parser.isTrackingCodeValidWithType(code, TrackingType.SHOES, scanned))
        assertFalse(parser.isTrackingCodeValidWithType(code, TrackingType.TOBACCO, scanned))
    }

    @Test
    fun `a code without keys is short, and one too short to be a data matrix is none`() {
        val code = parser.fromDataMatrixString("010460043993125621ABCDEFGHJK")
        assertEquals(ShortTrackingCode("04600439931256", "ABCDEFGHJK"), code)
        // toDisplayString puts each AI in parentheses before its value.
        assertEquals("(01)04600439931256(21)ABCDEFGHJK", code!!.toDisplayString())
        // a code is the same code whatever type it is read as
        assertEquals(code, (code as ShortTrackingCode).withTrackingType(TrackingType.MILK))
        // Only AI 01 and a GTIN, 16 characters with no serial, so the parser gives null.
        assertNull(parser.fromDataMatrixString("0104600439931256"))
    }
}
