/*
 * Assigns each client message tag a fixed unsigned numeric tag value.
 */
package com.evdano.pos.components.sberacquiring.data

enum class ClientMessageTag(val number: UInt) {
    MESSAGE_ID(0x01u),
    ECR_NUMBER(0x02u),
    ERN(0x03u),
    TRANSACTION_AMOUNT(0x04u),
    INVOICE_NUMBER(0x0Bu),
    AUTHORIZATION_ID(0x0Cu),
    SRV_SUBFUNCTION(0x1Au),
    CURRENCY(0x1Bu),
    /**
     * These two values exceed one byte, unlike the other tags here.
     */
    INPUT_CODE(0x1F00u),
    INPUT_DATA(0x1F01u),
    RRN(0x18u),
}
