/*
 * Pairs a list of orders with an optional offset string.
 */
package com.evdano.mobile.domain

data class OrderList(val list: List<Order>, val offset: String?)
