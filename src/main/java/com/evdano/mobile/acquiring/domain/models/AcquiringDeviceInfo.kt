/*
 * Models acquiring terminals as a closed set of device variants that share a nickname, power
 * state, connection type, an optional terminal id and an optional room id. Each variant is a data
 * class that overrides the base properties and passes them to the sealed constructor, so a `when`
 * over the type can be exhaustive. Variants differ only in their extra fields, such as a network
 * address or an acquiring type.
 */
package com.evdano.mobile.acquiring.domain.models

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType

/**
 * roomId defaults to null here and in every subclass, so a device created without a room has none.
 */
sealed class AcquiringDeviceInfo(
    open val terminalId: String?,
    open val nickname: String,
    open val isTurnedOn: Boolean,
    open val connectionType: ConnectionType,
    open val roomId: Long? = null
) {

    /**
     * ip and port are both nullable, so code that reads them must handle a missing address.
     */
    data class GaltatraDeviceInfo(
        override val terminalId: String?,
        override val nickname: String,
        override val isTurnedOn: Boolean,
        override val connectionType: ConnectionType,
        val ip: String?,
        val port: String?,
        override val roomId: Long? = null
    ) : AcquiringDeviceInfo(terminalId, nickname, isTurnedOn, connectionType, roomId)

    /**
     * Carries only the shared properties, with no address or extra type field.
     */
    data class PaxDeviceInfo(
        override val terminalId: String?,
        override val nickname: String,
        override val isTurnedOn: Boolean,
        override val connectionType: ConnectionType,
        override val roomId: Long? = null
    ) : AcquiringDeviceInfo(terminalId, nickname, isTurnedOn, connectionType, roomId)

    /**
     * acquiringType is required and non-null, unlike the optional terminalId.
     */
    data class MsPosDeviceInfo(
        override val terminalId: String?,
        override val nickname: String,
        override val isTurnedOn: Boolean,
        override val connectionType: ConnectionType,
        val acquiringType: AcquiringType,
        override val roomId: Long? = null
    ) : AcquiringDeviceInfo(terminalId, nickname, isTurnedOn, connectionType, roomId)

    /**
     * Has no terminalId parameter, so terminalId is always null for this device. Unlike Galtatra, ip
     * and port are required and non-null.
     */
    data class PbfDeviceInfo(
        override val nickname: String,
        override val isTurnedOn: Boolean,
        override val connectionType: ConnectionType,
        val ip: String,
        val port: String,
        override val roomId: Long? = null
    ) : AcquiringDeviceInfo(null, nickname, isTurnedOn, connectionType, roomId)

    /**
     * Same shape as PbfDeviceInfo: terminalId is passed as null to the base class, and ip and port
     * are required strings.
     */
    data class SberDeviceInfo(
        override val nickname: String,
        override val isTurnedOn: Boolean,
        override val connectionType: ConnectionType,
        val ip: String,
        val port: String,
        override val roomId: Long? = null
    ) : AcquiringDeviceInfo(null, nickname, isTurnedOn, connectionType, roomId)
}
