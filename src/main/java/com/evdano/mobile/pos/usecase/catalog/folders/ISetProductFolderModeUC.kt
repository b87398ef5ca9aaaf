/*
 * Declares a synchronous command that turns product folder mode on or off.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

interface ISetProductFolderModeUC {

    fun execute(enabled: Boolean)
}
