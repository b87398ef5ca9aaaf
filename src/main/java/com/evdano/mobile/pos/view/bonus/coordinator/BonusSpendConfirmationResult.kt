/*
 * Parcelable flag telling whether the spend confirmation screen was left without confirming, so it
 * can travel inside a Bundle as a fragment result.
 */
package com.evdano.mobile.pos.view.bonus.coordinator

import android.os.Parcel
import android.os.Parcelable

data class BonusSpendConfirmationResult(val exitWithoutConfirmation: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as a single int, and createFromParcel reads any nonzero value back as true.
        dest.writeInt(if (this.exitWithoutConfirmation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BonusSpendConfirmationResult> {
        override fun createFromParcel(parcel: Parcel) = BonusSpendConfirmationResult(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<BonusSpendConfirmationResult?>(size)
    }

}
