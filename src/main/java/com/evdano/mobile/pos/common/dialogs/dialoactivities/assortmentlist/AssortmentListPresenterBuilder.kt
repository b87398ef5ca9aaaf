/*
 * Collects the barcode and three dependencies through chainable setters, each returning this
 * builder, then hands them in a fixed order to a new AssortmentListDialogPresenter in build.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist

import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser

class AssortmentListPresenterBuilder : AssortmentListDialogProtocol.AssortmentListPresenterBuilder {

    /**
     * Optional; stays null when setBarcode is never called and is passed to the presenter as is.
     */
    private var barcode: String? = null

    /**
     * These lateinit fields have no default: build throws UninitializedPropertyAccessException
     * unless setAssortmentInteractor, setSettingsRepository and setTrackingCodeParser were all
     * called first.
     */
    private lateinit var assortmentInteractor: IAssortmentInteractor
    private lateinit var settingsRepository: ISettingsRepository
    private lateinit var trackingCodeParser: ITrackingCodeParser

    override fun setBarcode(barcode: String?) = apply {
        this.barcode = barcode
    }

    fun setAssortmentInteractor(assortmentInteractor: IAssortmentInteractor) = apply {
        this.assortmentInteractor = assortmentInteractor
    }

    fun setSettingsRepository(settingsRepository: ISettingsRepository) = apply {
        this.settingsRepository = settingsRepository
    }

    fun setTrackingCodeParser(trackingCodeParser: ITrackingCodeParser) = apply {
        this.trackingCodeParser = trackingCodeParser
    }

    /**
     * Each call creates a fresh presenter from the current field values, so the builder can be
     * reused after changing a setter.
     */
    override fun build(): AssortmentListDialogProtocol.AssortmentListPresenter = AssortmentListDialogPresenter(
        barcode,
        assortmentInteractor,
        settingsRepository,
        trackingCodeParser
    )
}
