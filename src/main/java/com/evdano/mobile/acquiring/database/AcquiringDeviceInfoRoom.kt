/*
 * Room entity for a saved acquiring device: the terminal id, IP, port and nickname, its acquiring
 * and connection types, and an on or off flag. The port is stored as a String, and the terminal
 * id, IP and port may be null.
 */
package com.evdano.mobile.acquiring.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType

@Entity(tableName = AcquiringDeviceInfoRoom.NAME)
class AcquiringDeviceInfoRoom(
    @PrimaryKey
    @ColumnInfo(name = AcquiringDeviceInfoRoom.FIELD_ID)
    var _id: Long = 0,
    @ColumnInfo(name = "terminalId")
    val terminalId: String?,
    @ColumnInfo(name = "ip")
    val ip: String?,
    @ColumnInfo(name = "port")
    val port: String?,
    @ColumnInfo(name = "nickname")
    val nickname: String,
    @ColumnInfo(name = "acquiringType")
    val acquiringType: AcquiringType,
    @ColumnInfo(name = "connectionType")
    val connectionType: ConnectionType,
    @ColumnInfo(name = "is_turned_on")
    val isTurnedOn: Boolean
) {

    companion object {
        /**
         * The DAO queries write this table name as a literal, so a rename has to change those
         * queries too.
         */
        const val NAME = "AcquiringDeviceInfo"
        const val FIELD_ID = "_id"
    }

}
