/*
 * Two correction directions, buy or sell, with no attached data.
 */
package com.evdano.mobile.components.kkm.model

public enum class CorrectionType { BUY, SELL }
