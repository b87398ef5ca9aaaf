package com.evdano.mobile.pos.view.main.markingScanner

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.common.BaseFragmentInterface

/**
 * Lets the hosting screen close the scanner, either by scan outcome or by assortment id;
 * MarkingScannerFragment casts its activity to it.
 */
interface MarkingScannerInterface : BaseFragmentInterface {

    /**
     * Закрыть экран
     */
    fun closeScreen(isScanSuccessful: Boolean)

    /**
     * Закрыть экран
     */
    fun closeScreen(assortmentId: BaseId)
}
