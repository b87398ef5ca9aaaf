/*
 * Builds the single navigation direction from the sale position code list to the mark scanner. It
 * carries the assortment id and scanner mode under the keys "assortmentId" and "scannerMode", the
 * same keys the position editor's scan action uses, but it has its own action id.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode

class SalePositionCodeListFragmentDirections private constructor() {
  private data class ActionListToMarkScan(
    val assortmentId: BaseId,
    val scannerMode: PositionTrackingCodeScannerMode
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_list_to_mark_scan

    /**
     * Each value is stored as Parcelable if its declared class implements Parcelable, otherwise as
     * Serializable. If it is neither, the getter throws UnsupportedOperationException. A fresh
     * Bundle is built on each access.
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
    /**
     * The returned object is a data class, so two calls with equal arguments give directions that
     * compare equal.
     */
    public fun actionListToMarkScan(assortmentId: BaseId,
        scannerMode: PositionTrackingCodeScannerMode): NavDirections =
        ActionListToMarkScan(assortmentId, scannerMode)
  }
}
