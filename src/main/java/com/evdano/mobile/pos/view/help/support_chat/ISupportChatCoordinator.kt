/*
 * Declares leaving the support chat and opening a file picker, with the picked Uri delivered
 * through fileChooserResult.
 */
package com.evdano.mobile.pos.view.help.support_chat

import android.net.Uri

import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface ISupportChatCoordinator : ICoordinator {
    val fileChooserResult: ResultWrapper<Uri?>

    fun back()
    fun openFileChooser()
}
