/*
 * Holds a money upper bound shared by the package.
 */
package com.evdano.mobile.posui.ext

/**
 * One hundred billion, stored as a Double.
 */
const val MAX_MONEY_VALUE = 100_000_000_000.0
