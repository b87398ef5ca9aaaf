/*
 * Holds only an EntityMetaTO, so a bonus program is carried as its metadata alone.
 */
package com.evdano.mobile.pos.model.dto

data class BonusProgramTO(
        val meta: EntityMetaTO)
