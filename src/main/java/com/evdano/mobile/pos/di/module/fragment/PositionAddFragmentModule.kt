/*
 * Reads an assortment index string from the fragment's arguments and builds the position-add
 * presenter around it, together with the login and assortment interactors and the settings and
 * cheque repositories. The @AssortmentIndex qualifier keeps this String apart from any other
 * String binding in the graph. The presenter is scoped, so it is created once per scoped
 * component, and the index is read at that moment.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.AssortmentIndex
import com.evdano.mobile.pos.di.PositionAddFragmentScope
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddFragment
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddFragmentProtocol
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddPresenter
import dagger.Module
import dagger.Provides

@Module
object PositionAddFragmentModule {
    /**
     * The key "index" must match the key used when the fragment's arguments were built. If the
     * entry is missing or null, the !! throws NullPointerException, and a fragment with no bundle
     * at all fails earlier inside requireArguments.
     */
    @AssortmentIndex
    @Provides
    fun assortmentIndex(fragment: PositionAddFragment): String =
        fragment.requireArguments().getString("index")!!

    /**
     * Scoped, so later injections within the same component reuse this presenter and the index it
     * captured.
     */
    @PositionAddFragmentScope
    @Provides
    fun presenter(
        loginInteractor: LoginInteractor,
        @AssortmentIndex assortmentIndex: String,
        addAssortmentInteractor: IAddAssortmentInteractor,
        assortmentInteractor: IAssortmentInteractor,
        settingsRepository: ISettingsRepository,
        chequeRepository: IChequeRepository,
        resources: IPojoResourceDelegate
    ): PositionAddFragmentProtocol.PositionAddPresenter = PositionAddPresenter(
        loginInteractor,
        assortmentIndex,
        addAssortmentInteractor,
        assortmentInteractor,
        settingsRepository,
        chequeRepository,
        resources
    )
}
