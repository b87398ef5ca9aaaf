/*
 * Builds the navigation requests the marking code list screen can issue. Two private data classes
 * carry this screen's own actions and their arguments. The companion factories return them typed
 * only as NavDirections. The remaining factories pass straight through to
 * MainNavigationDirections. Arguments are packed into a fresh Bundle each time `arguments` is
 * read, keyed by the parameter names.
 */
package com.evdano.mobile.pos.view.markingcodelist

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class MarkingCodeListFragmentDirections private constructor() {
  /**
   * Direction from the list to the marking scanner, carrying the assortment, tracking type and
   * scanner mode.
   */
  private data class ActionListToMarkScan(
    public val assortmentId: BaseId,
    public val trackingType: String,
    public val scannerMode: MarkingScannerMode
  ) : NavDirections {
    /**
     * NavController resolves this id against the navigation graph to find the destination.
     */
    public override val actionId: Int = R.id.action_list_to_mark_scan

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class BaseId, not the runtime object. If BaseId
        // is neither Parcelable nor Serializable, reading `arguments` throws
        // UnsupportedOperationException, not construction.
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putParcelable("assortmentId", this.assortmentId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putSerializable("assortmentId", this.assortmentId as Serializable)
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The tracking type is stored as a plain string with no type check.
        result.putString("trackingType", this.trackingType)
        // The same Parcelable-then-Serializable choice applies to MarkingScannerMode, which is
        // checked on its declared class.
        if (Parcelable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
          result.putParcelable("scannerMode", this.scannerMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
          result.putSerializable("scannerMode", this.scannerMode as Serializable)
        } else {
          throw UnsupportedOperationException(MarkingScannerMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction from the scanner back to the list, carrying only the scanned barcode.
   */
  private data class ActionScanToList(
    public val barcode: Serializable
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scan_to_list

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The declared type is Serializable, which is not assignable to Parcelable. So this test
        // is false, the next one is true, and barcode always goes through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("barcode", this.barcode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("barcode", this.barcode as Serializable)
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The constructor is private, so directions are obtained only through these factories.
   */
  public companion object {
    public fun actionListToMarkScan(
      assortmentId: BaseId,
      trackingType: String,
      scannerMode: MarkingScannerMode
    ): NavDirections = ActionListToMarkScan(assortmentId, trackingType, scannerMode)

    public fun actionScanToList(barcode: Serializable): NavDirections =
        ActionScanToList(barcode)

    /**
     * These factories do not build their own objects. They return whatever
     * MainNavigationDirections creates for the same action.
     */
    public fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    public fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    public fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    public fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, so callers may omit it.
     */
    public fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
