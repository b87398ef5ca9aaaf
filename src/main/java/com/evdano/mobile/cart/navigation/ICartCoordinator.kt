/*
 * Declares the one navigation action the cart exposes: closing it.
 */
package com.evdano.mobile.cart.navigation

interface ICartCoordinator {
    fun close()
}
