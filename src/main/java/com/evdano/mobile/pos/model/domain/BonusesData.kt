/*
 * Parcelable pair of earn and spend bonus representations, written and read back as two
 * Java-serialized objects in a fixed order.
 */
package com.evdano.mobile.pos.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation

import java.io.Serializable

data class BonusesData(
    val earn: BonusRepresentation,
    val spend: BonusRepresentation
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast throws ClassCastException at write time if the BonusRepresentation
        // implementation is not Serializable.
        parcel.writeSerializable(earn as Serializable)
        parcel.writeSerializable(spend as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusesData> {
        override fun createFromParcel(parcel: Parcel): BonusesData {
            // Reads must follow the write order, earn first and then spend, and Outdated in
            // BonusesRecalcResult reuses this layout directly.
            return BonusesData(
                parcel.readSerializable() as BonusRepresentation,
                parcel.readSerializable() as BonusRepresentation
            )
        }

        override fun newArray(size: Int): Array<BonusesData?> {
            return arrayOfNulls(size)
        }
    }
}
