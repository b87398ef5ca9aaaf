package com.evdano.mobile.acquiring.domain.mappers

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.database.AcquiringDeviceInfoRoom
import com.evdano.mobile.acquiring.domain.models.AcquiringDeviceInfo

class AcquiringDeviceInfoDomainRoomMapper {

    /**
     * If a domain record has no roomId, its row gets _id 0.
     */
    fun toRoom(domain: AcquiringDeviceInfo): AcquiringDeviceInfoRoom {
        // The when is exhaustive over the sealed domain type, so a new subtype won't compile until
        // it gets a branch here.
        return when (domain) {
            is AcquiringDeviceInfo.GaltatraDeviceInfo -> with(domain) {
                AcquiringDeviceInfoRoom(
                    _id = roomId ?: 0,
                    terminalId = terminalId,
                    ip = ip,
                    port = port,
                    nickname = nickname,
                    acquiringType = AcquiringType.GALTATRA,
                    connectionType = connectionType,
                    isTurnedOn = isTurnedOn
                )
            }
            is AcquiringDeviceInfo.MsPosDeviceInfo -> with(domain) {
                // MsPos passes its own acquiringType through, so both the plain and the QR variant
                // survive a round trip. Its ip and port are always written as null.
                AcquiringDeviceInfoRoom(
                    _id = roomId ?: 0,
                    terminalId = terminalId,
                    ip = null,
                    port = null,
                    nickname = nickname,
                    acquiringType = acquiringType,
                    connectionType = connectionType,
                    isTurnedOn = isTurnedOn
                )
            }
            is AcquiringDeviceInfo.PaxDeviceInfo -> with(domain) {
                // Pax always writes PAX_INPASS. A row loaded as PAX_INPASS_QR therefore becomes
                // PaxDeviceInfo and is saved back as PAX_INPASS.
                AcquiringDeviceInfoRoom(
                    _id = roomId ?: 0,
                    terminalId = terminalId,
                    ip = null,
                    port = null,
                    nickname = nickname,
                    acquiringType = AcquiringType.PAX_INPASS,
                    connectionType = connectionType,
                    isTurnedOn = isTurnedOn
                )
            }
            is AcquiringDeviceInfo.PbfDeviceInfo -> with(domain) {
                AcquiringDeviceInfoRoom(
                    _id = roomId ?: 0,
                    terminalId = terminalId,
                    ip = ip,
                    port = port,
                    nickname = nickname,
                    acquiringType = AcquiringType.PBF,
                    connectionType = connectionType,
                    isTurnedOn = isTurnedOn
                )
            }
            is AcquiringDeviceInfo.SberDeviceInfo -> with(domain) {
                AcquiringDeviceInfoRoom(
                    _id = roomId ?: 0,
                    terminalId = terminalId,
                    ip = ip,
                    port = port,
                    nickname = nickname,
                    acquiringType = AcquiringType.SBER,
                    connectionType = connectionType,
                    isTurnedOn = isTurnedOn
                )
            }
        }
    }

    fun toDomain(room: AcquiringDeviceInfoRoom): AcquiringDeviceInfo {
        // The when is exhaustive over AcquiringType, so a new enum value must get a branch here
        // before the code compiles.
        return when (room.acquiringType) {
            AcquiringType.GALTATRA -> with(room) {
                // Galtatra keeps ip and port nullable, so a null in the row stays null in the
                // domain object.
                AcquiringDeviceInfo.GaltatraDeviceInfo(
                    terminalId = terminalId,
                    nickname = nickname,
                    isTurnedOn = isTurnedOn,
                    connectionType = connectionType,
                    ip = ip,
                    port = port,
                    roomId = _id
                )
            }
            // Both Pax types collapse into one PaxDeviceInfo that has no type field, so the QR
            // variant can't be told apart after loading.
            AcquiringType.PAX_INPASS, AcquiringType.PAX_INPASS_QR -> with(room) {
                AcquiringDeviceInfo.PaxDeviceInfo(
                    terminalId = terminalId,
                    nickname = nickname,
                    isTurnedOn = isTurnedOn,
                    connectionType = connectionType,
                    roomId = _id
                )
            }
            // MsPos copies the row's type into the domain object, unlike Pax.
            AcquiringType.MSPOS_SMART_SKY, AcquiringType.MSPOS_SMART_SKY_QR -> with(room) {
                AcquiringDeviceInfo.MsPosDeviceInfo(
                    terminalId = terminalId,
                    nickname = nickname,
                    isTurnedOn = isTurnedOn,
                    connectionType = connectionType,
                    acquiringType = acquiringType,
                    roomId = _id
                )
            }
            // Sber and Pbf are rebuilt without terminalId, even though toRoom writes it. A null ip
            // or port becomes an empty string, so a row with a null port loads with port "".
            AcquiringType.SBER -> with(room) {
                AcquiringDeviceInfo.SberDeviceInfo(
                    nickname = nickname,
                    isTurnedOn = isTurnedOn,
                    connectionType = connectionType,
                    ip = ip ?: "",
                    port = port ?: "",
                    roomId = _id
                )
            }
            AcquiringType.PBF -> with(room) {
                AcquiringDeviceInfo.PbfDeviceInfo(
                    nickname = nickname,
                    isTurnedOn = isTurnedOn,
                    connectionType = connectionType,
                    ip = ip ?: "",
                    port = port ?: "",
                    roomId = _id
                )
            }
            // UNKNOWN has no domain subtype, so loading such a row throws
            // IllegalArgumentException. Any caller that maps stored rows has to expect this
            // exception.
            AcquiringType.UNKNOWN -> throw IllegalArgumentException("unknown type")
        }
    }
}
