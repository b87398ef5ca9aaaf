/*
 * Immutable pair of index and barcode strings that can go through Java serialization.
 */
package com.evdano.mobile.pos.model

import java.io.Serializable

data class AssortmentDialogSelectedData(val index: String, val barcode: String) : Serializable
