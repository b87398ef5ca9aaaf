/*
 * Builds the navigation directions the history screen uses to open detail screens and shared
 * app-wide screens. Each private data class pairs a fixed action id with an arguments Bundle that
 * is built anew on every read of its getter. Callers reach these classes only through the
 * companion factories, which return the plain NavDirections interface. Factories prefixed with
 * action pass straight through to MainNavigationDirections. Because the classes are data classes,
 * two directions holding equal arguments compare equal.
 */
package com.evdano.mobile.pos.view.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerParams
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerParams
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is made; all use goes through the
 * companion object.
 */
class HistoryFragmentDirections private constructor() {
  private data class ShowDemand(
    val resultKey: String?,
    val id: BaseId
  ) : NavDirections {
    override val actionId: Int = R.id.show_demand

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // resultKey may be null, and putString then stores null under that key rather than leaving
        // the key out.
        result.putString("resultKey", this.resultKey)
        // The branch is picked from the declared class BaseId, not the runtime class of id. So the
        // same branch is taken for every id, and if neither interface matches, the exception is
        // thrown on each read of arguments, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putParcelable("id", this.id as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putSerializable("id", this.id as Serializable)
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowCashOperation(
    val params: MsCashInOutViewerParams
  ) : NavDirections {
    override val actionId: Int = R.id.show_cash_operation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same declared-type check as in ShowDemand: MsCashInOutViewerParams must be Parcelable or
        // Serializable, or reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MsCashInOutViewerParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(MsCashInOutViewerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowSalesReturn(
    val params: MsSalesReturnViewerParams
  ) : NavDirections {
    override val actionId: Int = R.id.show_sales_return

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a params class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(MsSalesReturnViewerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowAdvanceDetails(
    val advanceIndex: String,
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.show_advance_details

    /**
     * Both values are plain strings and are never checked; the keys must match the names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("advanceIndex", this.advanceIndex)
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  private data class ShowAdvanceRefundDetails(
    val index: String,
    val advanceRefundNumber: String,
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.show_advance_refund_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key here is index, unlike advanceIndex in ShowAdvanceDetails, so a destination must
        // read the matching name.
        result.putString("index", this.index)
        result.putString("advanceRefundNumber", this.advanceRefundNumber)
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  companion object {
    /**
     * This is the only factory that takes a nullable resultKey; the advance factories require one.
     */
    fun showDemand(resultKey: String?, id: BaseId): NavDirections = ShowDemand(resultKey, id)

    fun showCashOperation(params: MsCashInOutViewerParams): NavDirections =
        ShowCashOperation(params)

    fun showSalesReturn(params: MsSalesReturnViewerParams): NavDirections =
        ShowSalesReturn(params)

    fun showAdvanceDetails(advanceIndex: String, resultKey: String): NavDirections =
        ShowAdvanceDetails(advanceIndex, resultKey)

    fun showAdvanceRefundDetails(
      index: String,
      advanceRefundNumber: String,
      resultKey: String
    ): NavDirections = ShowAdvanceRefundDetails(index, advanceRefundNumber, resultKey)

    /**
     * These global actions return MainNavigationDirections' own objects unchanged, so their ids
     * and arguments are defined there.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, so callers can leave it out. codeScannerMode is typed
     * only as Serializable, so any serializable value passes here.
     */
    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
