package com.evdano.mobile.components.kkm.atol.json.dto

/**
 * An entry of the "items" list of an ATOL JSON task; [type] names the entry kind ("position",
 * "text", "barcode").
 */
abstract class ItemTO(val type: String)
