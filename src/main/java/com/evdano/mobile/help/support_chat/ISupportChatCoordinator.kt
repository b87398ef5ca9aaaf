/*
 * Declares the support chat screen's only navigation action, going back.
 */
package com.evdano.mobile.help.support_chat

interface ISupportChatCoordinator {

    fun back()
}
