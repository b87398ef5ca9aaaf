/*
 * User intents on the success screen: go back to sale or print the sales receipt.
 */
package com.evdano.mobile.processing.success.mvi

sealed class Wish {
    object BackToSale : Wish()
    object PrintSalesReceipt : Wish()
}
