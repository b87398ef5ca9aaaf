/*
 * Holds a list of RetailStoreTO records in its rows field.
 */
package com.evdano.mobile.pos.model.dto

data class RetailStoreList(val rows: List<RetailStoreTO>)
