package com.evdano.mobile.logger.repository

import com.evdano.mobile.logger.Log
import com.evdano.mobile.logger.database.LogRoom

import javax.inject.Inject

class LogMapper @Inject constructor() {

    /**
     * The id stays 0 so Room generates it on insert.
     */
    fun toRoom(domain: Log, retailStoreId: String) =
        LogRoom(
            retailStoreId = retailStoreId,
            level = domain.level,
            timestamp = domain.timestamp,
            message = domain.message,
        )

    /**
     * The store id is dropped because domain logs do not carry it.
     */
    fun toDomain(room: LogRoom) =
        Log(
            level = room.level,
            timestamp = room.timestamp,
            message = room.message,
        )
}
