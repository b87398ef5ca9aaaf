/*
 * Holds the viewer's base identifier and optional result key; @Parcelize makes it Parcelable for
 * navigation arguments.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn

import android.os.Parcelable
import com.evdano.mobile.domain.BaseId
import kotlinx.parcelize.Parcelize

@Parcelize
data class MsSalesReturnViewerParams(val baseId: BaseId, val resultKey: String?) : Parcelable
