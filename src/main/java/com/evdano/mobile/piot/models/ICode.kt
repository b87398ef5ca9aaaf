/*
 * Read-only view of one checked marking code returned in a codes response, letting callers read
 * its flags and product attributes without depending on a concrete type.
 */
package com.evdano.mobile.piot.models

interface ICode {

    /**
     * The first four flags, found, groupIds and ogvs are non-null, so every implementation must
     * supply them, using empty lists when there are none.
     */
    val valid: Boolean
    val verified: Boolean
    val realizable: Boolean
    val utilised: Boolean
    val gtin: String?
    val groupIds: List<Int>
    val parent: String?
    val soldUnitCount: Int?
    val innerUnitCount: Int?
    val grayZone: Boolean?
    val sold: Boolean?
    val producerInn: String?
    val productionDate: String?
    val productionBatchNumber: String?
    val productionSerialNumber: String?
    val packageType: String?
    val packageQuantity: Int?
    val found: Boolean
    val cis: String?
    val smp: Long?
    val expireDate: String?
    val message: String?
    val errorCode: Int?
    val ogvs: List<String>
    val printView: String?
    val productWeight: Long?
    val factorySerialNumber: String?
    val eliminationState: Long?
    val mrp: Long?
    val isBlocked: Boolean?
    val isOwner: Boolean?
    val prVetDocument: String?
    val isTracking: Boolean?
}
