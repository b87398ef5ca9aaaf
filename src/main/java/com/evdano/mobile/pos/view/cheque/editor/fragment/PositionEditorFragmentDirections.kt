/*
 * Builds the navigation directions that leave the position editor. One leads to the mark scanner
 * and carries the assortment id and scanner mode. The other leads to the mark list and has no
 * arguments. Callers get both only through the companion factories, because the outer constructor
 * and the scanner action type are private.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode

class PositionEditorFragmentDirections private constructor() {
  private data class ActionEditToMarkScan(
    val assortmentId: BaseId,
    val scannerMode: PositionTrackingCodeScannerMode
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_edit_to_mark_scan

    /**
     * Each argument is packed by a check on its declared class: Parcelable first, then
     * Serializable, and otherwise the getter throws. The checks use declared classes, so the
     * branch taken is fixed for a build, and the bundle is rebuilt on every read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
        result.putParcelable("assortmentId", this.assortmentId as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
        result.putSerializable("assortmentId", this.assortmentId as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(BaseId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
        result.putParcelable("scannerMode", this.scannerMode as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
        result.putSerializable("scannerMode", this.scannerMode as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(PositionTrackingCodeScannerMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionEditToMarkScan(assortmentId: BaseId,
        scannerMode: PositionTrackingCodeScannerMode): NavDirections =
        ActionEditToMarkScan(assortmentId, scannerMode)

    /**
     * Only the action id is needed, so this direction carries an empty argument bundle.
     */
    public fun actionEditToMarkList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_edit_to_mark_list)
  }
}
