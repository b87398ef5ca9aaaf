/*
 * Links msId and syncId under a type, with companion constants naming each field.
 */
package com.evdano.mobile.core_room.entities

class IdRoom(val msId: String, val syncId: String, val type: String) {

    companion object {
        const val FIELD_MS_ID = "msId"
        const val FIELD_TYPE = "type"
        const val FIELD_SYNC_ID = "syncId"
    }
}
