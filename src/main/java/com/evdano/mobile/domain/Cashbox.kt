package com.evdano.mobile.domain

import java.math.BigDecimal

/** The cash held in the drawer. */
data class Cashbox(val cash: BigDecimal)
