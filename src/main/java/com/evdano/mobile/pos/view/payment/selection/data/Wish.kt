/*
 * Defines the messages the payment selection screen can act on, as one sealed hierarchy that a
 * `when` can match exhaustively. Stateless requests are singleton objects, while results and edits
 * are classes carrying the new values. The `StartPaymentProcess` branch is the only part that
 * implements `Parcelable`, so those payment choices can be written into a `Parcel` and restored as
 * the same singletons.
 */
package com.evdano.mobile.pos.view.payment.selection.data

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.poscore.model.RecentChequeModel
import java.math.BigDecimal

sealed class Wish {
    object SelectCounterparty : Wish()
    /**
     * This is a plain class, not a data class, so two instances with the same flag are not equal;
     * match it by type and then read `goToBonuses`.
     */
    class CounterpartySelected(val goToBonuses: Boolean) : Wish()
    object Back : Wish()
    object ChangeBonuses : Wish()
    object ChangeDiscount : Wish()
    object ChangeComment : Wish()
    class ProceedPaymentQr(val result: QrPaymentResult) : Wish()

    class ContactChanged(val contact: Contact) : Wish()
    /**
     * The comment is nullable, so whoever handles this message must accept null as well as text.
     */
    class CommentChanged(val comment: String?) : Wish()

    // Every payment variant is a singleton; the parcel only carries a marker int.
    sealed class StartPaymentProcess : Wish(), Parcelable {
        /**
         * `createFromParcel` reads back the marker int so the parcel position matches what
         * `writeToParcel` wrote. It then returns the object itself, so after a restore `===`
         * checks and `when` branches still match.
         */
        object OtherSum : StartPaymentProcess() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<OtherSum> {
                override fun createFromParcel(parcel: Parcel): OtherSum {
                    parcel.readInt()
                    return OtherSum
                }
                // `newArray` only allocates an array of nulls of the requested size; the entries
                // are filled separately.
                override fun newArray(size: Int): Array<OtherSum?> = arrayOfNulls(size)
            }
        }
        object NoChange : StartPaymentProcess() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<NoChange> {
                override fun createFromParcel(parcel: Parcel): NoChange {
                    parcel.readInt()
                    return NoChange
                }
                override fun newArray(size: Int): Array<NoChange?> = arrayOfNulls(size)
            }
        }
        object QR : StartPaymentProcess() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<QR> {
                override fun createFromParcel(parcel: Parcel): QR {
                    parcel.readInt()
                    return QR
                }
                override fun newArray(size: Int): Array<QR?> = arrayOfNulls(size)
            }
        }
        /**
         * Nesting both card variants under `Card` lets a handler match `is Card` for either one,
         * or tell `Default` and `WithoutAcquiring` apart.
         */
        sealed class Card : StartPaymentProcess() {
            object Default : Card(), Parcelable {
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<Default> {
                    override fun createFromParcel(parcel: Parcel): Default {
                        parcel.readInt()
                        return Default
                    }
                    override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
                }
            }

            object WithoutAcquiring : Card(), Parcelable {
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<WithoutAcquiring> {
                    override fun createFromParcel(parcel: Parcel): WithoutAcquiring {
                        parcel.readInt()
                        return WithoutAcquiring
                    }
                    // Same pattern as the sibling variants: an array of nulls whose length is
                    // `size`.
                    override fun newArray(size: Int): Array<WithoutAcquiring?> = arrayOfNulls(size)
                }
            }
        }
        object Mixed : StartPaymentProcess() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Mixed> {
                override fun createFromParcel(parcel: Parcel): Mixed {
                    parcel.readInt()
                    return Mixed
                }
                override fun newArray(size: Int): Array<Mixed?> = arrayOfNulls(size)
            }
        }
        /**
         * `ByAdvance` follows the same single-marker round trip as the other variants, so adding a
         * new variant means copying this write, read and return shape.
         */
        object ByAdvance : StartPaymentProcess() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ByAdvance> {
                override fun createFromParcel(parcel: Parcel): ByAdvance {
                    parcel.readInt()
                    return ByAdvance
                }
                override fun newArray(size: Int): Array<ByAdvance?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This carries the recalculated bonuses result as a value. `RecalcBonuses` below is the
     * stateless request that has no payload.
     */
    class PreDemandBonusesRecalculated(val result: BonusesRecalcResult) : Wish()

    object RecalcBonuses : Wish()

    /**
     * All fields except `isKktChequePrinted` are nullable, so handlers must handle each of them
     * being absent, for example a null `change`.
     */
    class SuccessRetailProcessing(
        val change: BigDecimal?,
        val chequeData: ChequeData?,
        val isKktChequePrinted: Boolean,
        val recentChequeModel: RecentChequeModel?
    ) : Wish()

    object DigitalCheque : Wish()

    object DiscountChanged : Wish()
}
