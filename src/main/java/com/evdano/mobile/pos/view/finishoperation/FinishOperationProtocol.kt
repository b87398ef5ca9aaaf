/*
 * Defines the view and presenter contract for the screen shown after an operation finishes, and
 * the arguments that screen receives. The arguments travel as a Parcelable: writeToParcel writes
 * the fields one after another, and the Parcel constructor reads them back in the same order. The
 * nullable operation type is stored as a 0/1 presence flag, followed by its enum name when
 * present.
 */
package com.evdano.mobile.pos.view.finishoperation

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import java.math.BigDecimal

interface FinishOperationProtocol {

    interface FinishOperationView : BaseView<FinishOperationPresenter> {

        fun setActivityTitle(title: String?)

        fun setSumTextField(text: String?)

        fun setNewOperationButtonText(text: String?)

        fun setExtraTextField(text: String?)

        fun showQrCode(qrCode: Bitmap?)

        fun backToMain()

        fun backToMainFromReturn(code: Int)

        fun backToMainFromSale()

        fun showFiscalError()

        fun showFiscalApiWarning(text: String?)

        fun showFiscalApiErrorText(text: String?)

        fun setShowDigitalReceiptVisible(visible: Boolean)

        fun showNonFiscalSuccess()
    }

    interface FinishOperationPresenter : Presenter {

        fun onPrintClicked()

        fun onNewOperationClicked()

        fun onCreateOptionsMenu()
    }

    data class FinishOperationScreenArguments(
        val incoming: BigDecimal?,
        val change: BigDecimal?,
        val isKktChequePrinted: Boolean,
        val recentChequeModel: RecentChequeModel?,
        val type: FinishOperationType?,
        val fiscalApiOutcome: FiscalApiOutcome?
    ) : Parcelable {

        /**
         * Reads the values in exactly the order writeToParcel writes them. Reordering either side
         * would shift every later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt() != 0,
            parcel.readSerializable() as RecentChequeModel?,
            if (parcel.readInt() == 0) null else FinishOperationType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as FiscalApiOutcome?
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeSerializable(incoming)
                writeSerializable(change)
                // Stored as 1 or 0, because the reader treats any non-zero int as true.
                writeInt(if (isKktChequePrinted) 1 else 0)
                writeSerializable(recentChequeModel)
                // The flag comes before the name so the reader knows whether a string follows.
                type?.also {
                    writeInt(1)
                    writeString(it.name)
                } ?: writeInt(0)
                writeSerializable(fiscalApiOutcome)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up this companion, named CREATOR, to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<FinishOperationScreenArguments> {
            override fun createFromParcel(parcel: Parcel): FinishOperationScreenArguments = FinishOperationScreenArguments(parcel)
            override fun newArray(size: Int): Array<FinishOperationScreenArguments?> = arrayOfNulls(size)
        }
    }
}

/**
 * Returns true only for an Error outcome whose text is null, empty or whitespace. A null receiver
 * or any non-Error outcome gives false.
 */
fun FiscalApiOutcome?.showsFiscalApiWarning(): Boolean =
    this is FiscalApiOutcome.Error && text.isNullOrBlank()
