/*
 * Wraps a meta block and its list of product folders.
 */
package com.evdano.mobile.pos.model.dto

data class ProductFolderResponseTO (val meta: MetaTO, val rows: List<ProductFolderTO>)
