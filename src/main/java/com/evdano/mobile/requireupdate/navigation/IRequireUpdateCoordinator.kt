/*
 * Declares the two navigation actions the update screen needs: going back and opening a URL.
 */
package com.evdano.mobile.requireupdate.navigation

interface IRequireUpdateCoordinator {
    fun back()
    fun openUrl(url: String)
}
