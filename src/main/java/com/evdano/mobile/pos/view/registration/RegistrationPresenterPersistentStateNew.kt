/*
 * Keeps the registration form's email, phone, offer confirmation, error and country so they can be
 * written to and read back from a Parcel. writeToParcel and createFromParcel must keep the same
 * field order, because the fields are read back in the order they were written.
 */
package com.evdano.mobile.pos.view.registration

import android.os.Parcel
import android.os.Parcelable

import com.evdano.mobile.pos.model.CountryRegion

data class RegistrationPresenterPersistentStateNew(val inputEmail: String?, val inputPhone: String?, val offerConfirmed: Boolean, val error: String?, val country: CountryRegion) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(inputEmail)
            writeString(inputPhone)
            // The boolean is written as an int, 1 for true and 0 for false; on reading, any
            // non-zero value counts as true.
            writeInt(if (offerConfirmed) 1 else 0)
            writeString(error)
            // The country is stored as its enum name, and CountryRegion.valueOf turns it back into
            // the enum. Reading throws if the name is null or unknown.
            writeString(country.name)
        }
    }

    class Creator: Parcelable.Creator<RegistrationPresenterPersistentStateNew> {
        override fun newArray(size: Int) = arrayOfNulls<RegistrationPresenterPersistentStateNew>(size)

        override fun createFromParcel(parcel: Parcel) = RegistrationPresenterPersistentStateNew(
                inputEmail = parcel.readString(),
                inputPhone = parcel.readString(),
                offerConfirmed = parcel.readInt() != 0,
                error = parcel.readString(),
                country = CountryRegion.valueOf(parcel.readString()!!)
        )

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationPresenterPersistentStateNew> = Creator()
    }
}
