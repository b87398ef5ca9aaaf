/*
 * Declares a private file-level constant, MAX_QUANTITY_PRECESSION, equal to 3.
 */
@file:JvmName("RoundingChequeTOMapperKt")

package com.evdano.mobile.counterparty.common.mappers.tomapper

private const val MAX_QUANTITY_PRECESSION = 3
