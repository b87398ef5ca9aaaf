/*
 * Forwards each progress visibility value to the fragment's showProgressBar.
 */
package com.evdano.mobile.pos.view.main.sale

internal class ProgressBarHandler(private val fragment: SaleFragment) {

    suspend operator fun invoke(visible: Boolean) {
        fragment.showProgressBar(visible)
    }
}
