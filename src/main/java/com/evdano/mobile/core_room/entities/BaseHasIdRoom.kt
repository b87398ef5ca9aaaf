package com.evdano.mobile.core_room.entities

/** Rows keyed by an auto-generated local id share this column name. */
abstract class BaseHasIdRoom {
    companion object {
        const val FIELD_ID = "_id"
    }
}
