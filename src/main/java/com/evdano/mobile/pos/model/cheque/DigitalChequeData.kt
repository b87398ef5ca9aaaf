/*
 * Parcelable carrier of a cheque's contact email and phone, the contact type that takes priority,
 * and two flags for digital and paper cheques. writeToParcel and the private Parcel constructor
 * must use the same field order, because the parcel holds only values and no field names.
 */
package com.evdano.mobile.pos.model.cheque

import android.os.Parcel
import android.os.Parcelable

import com.evdano.mobile.domain.ContactType

data class DigitalChequeData(
    val email: String?,
    val phone: String?,
    val contactTypePriority: ContactType,
    val isDigitalChequeRequired: Boolean = false,
    val paperCheckNeeded: Boolean = true
) :
    Parcelable {
    private constructor(parcel: Parcel) : this(
        email = parcel.readString(),
        phone = parcel.readString(),
        contactTypePriority = ContactType.safeValueOf(parcel.readString()) ?: ContactType.NONE,
        isDigitalChequeRequired = parcel.readByte() != 0.toByte(),
        paperCheckNeeded = parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(contactTypePriority.name)
        // Each boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        parcel.writeByte(if (isDigitalChequeRequired) 1 else 0)
        parcel.writeByte(if (paperCheckNeeded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalChequeData> {
        override fun createFromParcel(parcel: Parcel): DigitalChequeData {
            return DigitalChequeData(parcel)
        }

        override fun newArray(size: Int): Array<DigitalChequeData?> {
            return arrayOfNulls(size)
        }
    }
}
