/*
 * Maps each fiscal type transfer value to the core FiscalType of the same name; JvmName exposes it
 * to Java as FiscalTypeMapper.mapToFiscalType.
 */
@file:JvmName("FiscalTypeMapper")

package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.FiscalTypeTO
import com.evdano.mobile.poscore.model.FiscalType

fun mapToFiscalType(fiscalTO: FiscalTypeTO): FiscalType = when (fiscalTO) {
    FiscalTypeTO.STANDARD -> FiscalType.STANDARD
    FiscalTypeTO.MASTER -> FiscalType.MASTER
    FiscalTypeTO.CLOUD -> FiscalType.CLOUD
}
