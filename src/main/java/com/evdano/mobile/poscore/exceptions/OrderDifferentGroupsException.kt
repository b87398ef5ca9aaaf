/*
 * Unchecked exception whose message defaults to a fixed text about goods from unavailable groups.
 */
package com.evdano.mobile.poscore.exceptions

class OrderDifferentGroupsException (message: String = "Order contains goods from unavailable groups, sale not available"): RuntimeException(message)
