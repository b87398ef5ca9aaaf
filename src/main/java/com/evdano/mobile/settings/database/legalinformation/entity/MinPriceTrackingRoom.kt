/*
 * Room row holding one tracking type under a generated key.
 */
package com.evdano.mobile.settings.database.legalinformation.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdano.mobile.settings.data.SettingsTrackingType

@Entity
class MinPriceTrackingRoom(

    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0,
    val trackingType: SettingsTrackingType
) {

    companion object {
        /**
         * Equals the class name, which Room uses as the table name by default.
         */
        const val NAME = "MinPriceTrackingRoom"
    }
}
