/*
 * Four argument-free intents, each a singleton object that carries no data.
 */
package com.evdano.mobile.expencereceipt.processing.mvi

sealed class Wish {
    object Back : Wish()
    object Close : Wish()
    object ErrorCancel : Wish()
    object ErrorRetry : Wish()
}
