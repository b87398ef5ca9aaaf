/*
 * User intents from the screen: liking, disliking, or closing the prompt.
 */
package com.evdano.mobile.rate.ui.storerate.data

sealed class Wish {
    object Like: Wish()
    object DontLike: Wish()
    object Close: Wish()
}
