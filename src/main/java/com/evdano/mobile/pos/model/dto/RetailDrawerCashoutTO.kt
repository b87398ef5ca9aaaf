/*
 * Wraps a single MetaTO and, unlike the history records, does not implement IRetailOperation.
 */
package com.evdano.mobile.pos.model.dto

class RetailDrawerCashoutTO(
    var meta: MetaTO
)
