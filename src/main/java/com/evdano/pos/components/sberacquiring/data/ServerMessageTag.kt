/*
 * Lists the numeric tags of server messages and maps a number back to its tag, falling back to a
 * catch-all entry rather than null.
 */
package com.evdano.pos.components.sberacquiring.data

enum class ServerMessageTag(val number: UInt) {
    MESSAGE_ID(0x81u),
    ECR_NUMBER(0x82u),
    ERN(0x83u),
    RESPONSE_CODE(0x9Bu),
    TRANSACTION_AMOUNT(0x84u),
    PAN(0x89u),
    INVOICE_NUMBER(0x8Bu),
    AUTHORIZATION_ID(0x8Cu),
    DATE(0x8Du),
    TIME(0x8Eu),
    ISSUER_NAME(0x8Fu),
    MERCHANT_NO(0x90u),
    PROCESSING_CODE(0x91u),
    POS_ENTRY_MODE(0x92u),
    POS_CONDITION_CODE(0x93u),
    CARDHOLDER_VERIFICATION_CHARACTER(0x94u),
    TVR(0x95u),
    RRN(0x98u),
    BATCH_NO(0x99u),
    RECEIPT(0x9Cu),
    TERMINAL_ID(0x9Du),
    RECEIPT_PDS(0x9Eu),
    RECEIPT_SECOND_PDS(0x9F0Eu),
    APPLICATION_ID(0x9F06u),
    TC(0x9F26u),
    VISUAL_HOST_RESPONSE(0xA0u),
    APPROVE(0xA1u),
    TRANSACTION_AMOUNT_2(0xA2u),
    APPLICATION_LABEL(0x50u),
    STATUS_ID(0x1F70u),
    STATUS_TEXT(0x1F71u),
    INPUT_TEMPLATE_ID(0x1F72u),
    INPUT_MIN_LENGTH(0x1F73u),
    INPUT_MAX_LENGTH(0x1F74u),
    INPUT_FORMAT(0x1F75u),
    INPUT_CAPTION(0x1F76u),
    INPUT_TEXT(0x1F77u),
    INPUT_DEFAULT_VALUE(0x1F78u),
    INPUT_CURRENCY(0x1F79u),
    INPUT_DECIMAL_POINT(0x1F7Au),
    INPUT_ITEMS(0x1F7Bu),
    TIMEOUT(0x1F7Cu),
    /**
     * Catch-all for any number not listed above; a tag of 0x00 also resolves here, so it looks the
     * same as an unknown tag.
     */
    UNKNOWN(0x00u);

    companion object {
        /**
         * Scans all entries for an equal number; for example, 0x9Bu yields RESPONSE_CODE, while
         * 0x42u matches nothing and yields UNKNOWN.
         */
        fun fromNumber(number: UInt): ServerMessageTag {
            return entries.find { it.number == number } ?: UNKNOWN
        }
    }
}
