/*
 * Holds the demand id, optional comment and contact for the mixed refund screen and parcels them
 * by hand. writeToParcel and CREATOR form a pair: each field is written and read back in the same
 * order.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact

data class MixedRefundArgs(
    val demandId: BaseId,
    val comment: String?,
    val contact: Contact,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel, or fields come back swapped or the casts fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(demandId)
        writeString(comment)
        writeSerializable(contact)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MixedRefundArgs> = object : Parcelable.Creator<MixedRefundArgs> {
            // readString returns null for a null comment; the two casts assume the serialized
            // objects are a BaseId and a Contact.
            override fun createFromParcel(parcel: Parcel) = MixedRefundArgs(
                parcel.readSerializable() as BaseId,
                parcel.readString(),
                parcel.readSerializable() as Contact
            )

            override fun newArray(size: Int): Array<MixedRefundArgs?> = arrayOfNulls(size)
        }
    }
}
