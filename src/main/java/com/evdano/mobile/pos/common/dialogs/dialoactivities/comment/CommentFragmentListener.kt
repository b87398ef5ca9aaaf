/*
 * Defines the callbacks the comment screen uses to set its host's title and close it.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment

interface CommentFragmentListener{
    fun setActivityTitle(title: String)
    fun closeScreen()
}
