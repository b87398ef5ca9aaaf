/*
 * Supplies the mixed payment screen's objects by reading navigation arguments from the fragment's
 * bundle: contact, income amount, return key and operation type, each under its own qualifier. The
 * scoped coordinator receives the fragment, the app-wide coordinator and the return key taken from
 * those arguments. The view model factory is added to the class-keyed factory map. Optional
 * bindings let consumers ask for an Optional of the amount and the contact, and because providers
 * exist for both qualifiers, those optionals are present in this component.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.di.MixedPaymentContact
import com.evdano.mobile.pos.di.MixedPaymentFragmentScope
import com.evdano.mobile.pos.di.MixedPaymentOperationType
import com.evdano.mobile.pos.di.MixedPaymentReturnKey
import com.evdano.mobile.pos.di.MixedPaymentTotalAmount
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragmentArgs
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentViewModel
import com.evdano.mobile.pos.view.payment.mixed.coordinator.IMixedPaymentCoordinator
import com.evdano.mobile.pos.view.payment.mixed.coordinator.MixedPaymentCoordinator
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import java.math.BigDecimal

@Module
abstract class MixedPaymentFragmentModule {
    companion object {
        /**
         * One coordinator per fragment scope; the return key is pulled through the qualified
         * provider below, so the fragment's arguments must be readable when the coordinator is
         * first created.
         */
        @MixedPaymentFragmentScope
        @Provides
        fun coordinator(
            fragment: MixedPaymentFragment,
            appCoordinator: IAppCoordinator,
            @MixedPaymentReturnKey returnKey: String,
        ): IMixedPaymentCoordinator {
            return MixedPaymentCoordinator(fragment, appCoordinator, returnKey)
        }

        /**
         * requireArguments throws IllegalStateException when the fragment has no arguments.
         * fromBundle also fails if the contact argument is null, so a contact must be passed to
         * this screen.
         */
        @MixedPaymentContact
        @Provides
        fun providesMixedPaymentContact(fragment: MixedPaymentFragment): Contact =
            MixedPaymentFragmentArgs.fromBundle(fragment.requireArguments()).contact

        /**
         * Unscoped, so each injection parses the bundle again; the total amount is the income
         * argument.
         */
        @MixedPaymentTotalAmount
        @Provides
        fun providesMixedPaymentTotalAmount(fragment: MixedPaymentFragment): BigDecimal =
            MixedPaymentFragmentArgs.fromBundle(fragment.requireArguments()).income

        /**
         * Supplies the return key that the coordinator above is constructed with.
         */
        @MixedPaymentReturnKey
        @Provides
        fun providesMixedPaymentReturnKey(fragment: MixedPaymentFragment): String =
            MixedPaymentFragmentArgs.fromBundle(fragment.requireArguments()).returnKey

        /**
         * Parses the bundle again on each request, like the other argument providers here, and
         * throws if the fragment has no arguments.
         */
        @MixedPaymentOperationType
        @Provides
        fun provideMixedPaymentOperationType(fragment: MixedPaymentFragment): OperationType =
            MixedPaymentFragmentArgs.fromBundle(fragment.requireArguments()).operationType
    }

    /**
     * Registers the assisted factory in the class-keyed view model factory map; unlike the
     * coordinator, this binding carries no scope annotation.
     */
    @ViewModelKey(MixedPaymentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMixedPaymentViewModelFactory(factory: MixedPaymentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Allows Optional<BigDecimal> under this qualifier to be injected;
     * providesMixedPaymentTotalAmount binds the same key, so the optional is present in this
     * component.
     */
    @BindsOptionalOf
    @MixedPaymentTotalAmount
    abstract fun bindTotalAmount(): BigDecimal

    /**
     * Same rule for the contact: the optional is present here because providesMixedPaymentContact
     * binds this qualifier.
     */
    @BindsOptionalOf
    @MixedPaymentContact
    abstract fun bindContact(): Contact
}
