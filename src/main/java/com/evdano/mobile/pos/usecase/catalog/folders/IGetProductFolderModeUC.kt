/*
 * Declares a synchronous query that returns the product folder mode as a Boolean.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

interface IGetProductFolderModeUC {

    fun execute(): Boolean
}
