/*
 * Stores the registration presenter's entered email, phone and error text, and writes them to and
 * reads them from an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * three strings in the same order.
 */
package com.evdano.mobile.pos.view.registration

import android.os.Parcel
import android.os.Parcelable

data class RegistrationPresenterPersistentState(
    val inputEmail: String?,
    val inputPhone: String?,
    val error: String?
) : Parcelable {

    companion object {

        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<RegistrationPresenterPersistentState> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(inputEmail)
        out.writeString(inputPhone)
        out.writeString(error)
    }

    class Creator : Parcelable.Creator<RegistrationPresenterPersistentState> {

        /**
         * The strings are read back in the order they were written (email, phone, error), and each
         * may be null.
         */
        override fun createFromParcel(parcel: Parcel) = RegistrationPresenterPersistentState(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RegistrationPresenterPersistentState>(size)
    }
}
