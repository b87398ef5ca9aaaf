/*
 * Pairs a list of assortment rows with their MetaTO.
 */
package com.evdano.mobile.pos.model.dto

data class AssortmentList (

    val meta: MetaTO,

    val rows: List<AssortmentTO>
)
