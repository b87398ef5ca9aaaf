/*
 * Collects the inputs for a product-creation presenter through chained setters, each storing one
 * value and returning the same builder, then passes them all to CreateProductPresenter in build().
 * maxQuantity and barcode have defaults (0.0 and null), so their setters may be skipped. The six
 * lateinit dependencies have no default, so every one of their setters must run before build();
 * otherwise reading an unset property throws UninitializedPropertyAccessException. Only
 * setMaxQuantity, setBarcode and build come from the protocol interface, so the other setters need
 * the concrete builder type.
 */
package com.evdano.mobile.pos.view.creation.product

import android.content.Context
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository

class CreateProductPresenterBuilder: CreateProductFragmentProtocol.CreationPresenterBuilder {
    /**
     * Stays 0.0 when setMaxQuantity is never called, and that zero is what the presenter receives.
     */
    private var maxQuantity: Double = 0.0
    /**
     * Nullable on purpose: null is passed straight through when no barcode was set.
     */
    private var barcode: String? = null
    private lateinit var context: Context
    private lateinit var assortmentInteractor: IAssortmentInteractor
    private lateinit var addAssortmentInteractor: IAddAssortmentInteractor
    private lateinit var requestSyncUC: IRequestSyncUC
    private lateinit var settingsRepository: ISettingsRepository
    private lateinit var writeLogUC: IWriteLogUC

    override fun setMaxQuantity(maxQuantity: Double): CreateProductPresenterBuilder {
        this.maxQuantity = maxQuantity
        return this
    }

    override fun setBarcode(barcode: String?): CreateProductPresenterBuilder {
        this.barcode = barcode
        return this
    }

    fun setContext(context: Context): CreateProductPresenterBuilder {
        this.context = context
        return this
    }

    fun setAssortmentInteractor(assortmentInteractor: IAssortmentInteractor): CreateProductPresenterBuilder {
        this.assortmentInteractor = assortmentInteractor
        return this
    }

    fun setAddAssortimentInteractor(operationInteractor: IAddAssortmentInteractor): CreateProductPresenterBuilder {
        this.addAssortmentInteractor = operationInteractor
        return this
    }

    fun setSyncManger(requestSyncUC: IRequestSyncUC): CreateProductPresenterBuilder {
        this.requestSyncUC = requestSyncUC
        return this
    }

    fun setSettingsRepository(settingsRepository: ISettingsRepository): CreateProductPresenterBuilder {
        this.settingsRepository = settingsRepository
        return this
    }

    fun setLogWriter(writeLogUC: IWriteLogUC): CreateProductPresenterBuilder {
        this.writeLogUC = writeLogUC
        return this
    }

    /**
     * Each call creates a new presenter from the builder's current values, so the builder can be
     * reused after changing some setters.
     */
    override fun build(): CreateProductFragmentProtocol.CreationPresenter {
        return CreateProductPresenter(
            maxQuantity,
            this.context,
            this.barcode,
            this.assortmentInteractor,
            this.addAssortmentInteractor,
            this.requestSyncUC,
            settingsRepository,
            this.writeLogUC
        )
    }

}
