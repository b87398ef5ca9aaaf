/*
 * User intents for the screen; the feature maps NavigateBack to Action.NavigateBack.
 */
package com.evdano.mobile.pos.view.deleteaccount.data

sealed class Wish {
    object NavigateBack : Wish()
}
