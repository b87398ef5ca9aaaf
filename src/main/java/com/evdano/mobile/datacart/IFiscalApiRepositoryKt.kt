/*
 * Fixes the Java facade class name for a top-level 30-second wait constant.
 */
@file:JvmName("IFiscalApiRepositoryKt")

package com.evdano.mobile.datacart

const val FISCAL_API_WAIT_BEFORE_FINISH_MILLIS = 30_000L
