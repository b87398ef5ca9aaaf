/*
 * Reads the order key and the online flag from the fragment's argument bundle and passes them,
 * along with injected interactors, helpers and settings, into the order card presenter. The two
 * argument providers carry qualifiers so Dagger can tell this String and Boolean apart from other
 * bindings of those types. The presenter is scoped, so one instance serves the whole fragment
 * scope.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUCRx
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.di.IsOnline
import com.evdano.mobile.pos.di.OrderFragmentScope
import com.evdano.mobile.pos.di.OrderId
import com.evdano.mobile.pos.interactor.IOrdersInteractor
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewStateMapper
import com.evdano.mobile.pos.view.orders.card.OrderFragment
import com.evdano.mobile.pos.view.orders.card.OrderFragmentPresenter
import com.evdano.mobile.pos.view.orders.card.OrderFragmentProtocol
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo

import android.content.Context

import dagger.Module
import dagger.Provides

@Module
object OrderFragmentModule {

    /**
     * requireArguments throws when the fragment has no bundle, and a missing "order" entry or one
     * of another type makes the cast throw.
     */
    @OrderId
    @Provides
    fun provideOrderId(fragment: OrderFragment): String =
        fragment.requireArguments().getSerializable("order") as String

    /**
     * Same contract as the order key: the "online" entry must be present and Boolean, or the cast
     * throws.
     */
    @IsOnline
    @Provides
    fun provideIsOnline(fragment: OrderFragment): Boolean =
        fragment.requireArguments().getSerializable("online") as Boolean

    /**
     * Arguments are passed by position, so their order must match the presenter constructor;
     * orderId and isOnline come from the two qualified providers above.
     */
    @OrderFragmentScope
    @Provides
    fun provideOrderFragmentPresenter(
        loginInteractor: LoginInteractor,
        @OrderId orderId: String,
        @IsOnline isOnline: Boolean,
        context: Context,
        ordersInteractor: IOrdersInteractor,
        helper: IFiscalTypeHelper,
        kkmDeviceManager: IKkmDeviceManager,
        positionViewStateMapper: PositionViewStateMapper,
        moduleConfiguration: ModuleConfiguration,
        markingSettings: IMarkingSettingsRepo,
        isMarkingPaymentMadeOrNotRequiredUC: IIsMarkingPaymentMadeOrNotRequiredUCRx
    ): OrderFragmentProtocol.OrderPresenter =
        // TODO убрать context из Presenter
        OrderFragmentPresenter(
            loginInteractor, orderId, isOnline, context, ordersInteractor, helper, kkmDeviceManager, positionViewStateMapper,
            moduleConfiguration, markingSettings, isMarkingPaymentMadeOrNotRequiredUC
        )

}
