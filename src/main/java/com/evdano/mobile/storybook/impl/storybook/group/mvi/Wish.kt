/*
 * User intents for the group screen, turned into effects by StoryBookGroupActor.act.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi

sealed class Wish {
    object Back : Wish()
}
