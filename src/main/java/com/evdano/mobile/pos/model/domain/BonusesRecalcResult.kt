/*
 * Outcome of a bonus recalculation: still valid with a payment type, outdated with fresh bonus
 * data, or one of three errors. Each concrete subtype parcels only its own fields and has its own
 * CREATOR. The parcel carries no subtype tag, so a reader must already know which class it holds.
 */
package com.evdano.mobile.pos.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.evdano.mobile.datacart.PaymentType

sealed class BonusesRecalcResult : Parcelable {

    data class Valid(val paymentType: PaymentType) : BonusesRecalcResult() {
        /**
         * The payment type travels by enum name. A null string fails the !! check, and a name that
         * PaymentType does not know makes valueOf throw.
         */
        constructor(parcel: Parcel) : this(PaymentType.valueOf(parcel.readString()!!))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Valid> {
            override fun createFromParcel(parcel: Parcel): Valid {
                return Valid(parcel)
            }

            override fun newArray(size: Int): Array<Valid?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Outdated(
        val newBonusesData: BonusesData
    ) : BonusesRecalcResult() {
        /**
         * No wrapper data is written, so the parcel holds exactly the BonusesData layout and this
         * constructor delegates straight to its CREATOR.
         */
        constructor(parcel: Parcel) : this(BonusesData.createFromParcel(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            newBonusesData.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Outdated> {
            override fun createFromParcel(parcel: Parcel): Outdated {
                return Outdated(parcel)
            }

            override fun newArray(size: Int): Array<Outdated?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class RecalcError : BonusesRecalcResult() {

        data class BonusesRecalcError(val errorMessage: String) : RecalcError() {
            /**
             * A null message in the parcel fails the !! check with a NullPointerException.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(errorMessage)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BonusesRecalcError> {
                override fun createFromParcel(parcel: Parcel): BonusesRecalcError {
                    return BonusesRecalcError(parcel)
                }

                override fun newArray(size: Int): Array<BonusesRecalcError?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object NetworkError : RecalcError() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The object has no state, so a single placeholder int is written, and
                // createFromParcel must read it back to keep the parcel position aligned.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<NetworkError> {
                override fun createFromParcel(parcel: Parcel): NetworkError {
                    parcel.readInt()
                    // Returning the singleton keeps identity comparisons with NetworkError working
                    // after unparceling.
                    return NetworkError
                }

                override fun newArray(size: Int): Array<NetworkError?> = arrayOfNulls(size)
            }
        }

        object UnknownError : RecalcError() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This uses the same placeholder scheme as NetworkError: the one int written here
                // is consumed again in createFromParcel.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<UnknownError> {
                override fun createFromParcel(parcel: Parcel): UnknownError {
                    parcel.readInt()
                    return UnknownError
                }

                override fun newArray(size: Int): Array<UnknownError?> = arrayOfNulls(size)
            }
        }
    }
}
