/*
 * Selling is blocked only for an alcoholic order on an online KKT.
 */
package com.evdano.mobile.orders.common.kkm

import com.evdano.mobile.domain.Order

@Suppress("UsePropertyAccessSyntax")
@Deprecated("use IsAvailableToSellWithKktUC")
fun availableToSellOnKkt(isOnlineKkt: Boolean, order: Order): Boolean =
    !(isOnlineKkt && order.isAlcoholic)
