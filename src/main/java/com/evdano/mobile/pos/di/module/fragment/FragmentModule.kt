/*
 * Registers fragments and dialog fragments with dagger-android so each can be field-injected when
 * it asks for injection. Each abstract method annotated with @ContributesAndroidInjector makes
 * Dagger generate a subcomponent for the returned type. The method's scope annotation is put on
 * that subcomponent, and the listed modules are installed in it on top of whatever the parent
 * component already binds. When a fragment is injected, a new subcomponent is built with that
 * fragment instance bound, so modules can take the fragment as a parameter. Scoped bindings live
 * exactly as long as that one fragment's subcomponent, and nothing calls these methods at runtime.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.common.dialogs.dialoactivities.ReauthDialogFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListDialogFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineSettingsFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectKkmWifiOrUsbFragment
import com.evdano.mobile.pos.di.AssortmentListFragmentScope
import com.evdano.mobile.pos.di.AtolOnlineLoginFragmentScope
import com.evdano.mobile.pos.di.AtolOnlineSettingsFragmentScope
import com.evdano.mobile.pos.di.CardReturnFragmentScope
import com.evdano.mobile.pos.di.CashboxOperationFragmentScope
import com.evdano.mobile.pos.di.ConnectKkmWifiOrUsbFragmentScope
import com.evdano.mobile.pos.di.FragmentScope
import com.evdano.mobile.pos.di.MainRetailProcessingFragmentScope
import com.evdano.mobile.pos.di.PositionAddFragmentScope
import com.evdano.mobile.pos.di.RegistrationFragmentScope
import com.evdano.mobile.pos.di.RetailProcessingFragmentScope
import com.evdano.mobile.pos.di.RetailStoreFragmentScope
import com.evdano.mobile.pos.di.SaleFragmentScope
import com.evdano.mobile.pos.di.SettingsFragmentScope2
import com.evdano.mobile.pos.di.SettingsFragmentScopeNew
import com.evdano.mobile.pos.di.module.PresenterModule
import com.evdano.mobile.pos.view.discount.DiscountChangeFragment
import com.evdano.mobile.pos.view.history.HistoryFragment
import com.evdano.mobile.pos.view.login.ServerSettingsDialog
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreFragment
import com.evdano.mobile.pos.view.main.assortment.CatalogFragment
import com.evdano.mobile.pos.view.main.catalogroot.CatalogRootFragment
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddFragment
import com.evdano.mobile.pos.view.main.positionSearch.CatalogSearchFragment
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationFragment
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentFragement
import com.evdano.mobile.pos.view.payment.card.payment.AcquiringPaymentFragment
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnFragment
import com.evdano.mobile.pos.view.payment.cash.CashPaymentFragment
import com.evdano.mobile.pos.view.payment.kktoperation.MainRetailProcessingFragment
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingFragment
import com.evdano.mobile.pos.view.registration.RegistrationFragment
import com.evdano.mobile.pos.view.settings.SettingsFragment
import com.evdano.mobile.pos.view.settings.SettingsFragment2
import com.evdano.mobile.pos.view.settings.correctioncheque.CorrectionChequeFragment
import com.evdano.mobile.pos.view.settings.extended.ExtendedSettingsFragment
import com.evdano.mobile.pos.view.shift.ShiftFragment
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing.ShiftClosingFragment
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening.ShiftOpeningFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The methods are only read by the annotation processor and never called from code, which is why
 * the unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class FragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeShiftClosingFragment(): ShiftClosingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeShiftOpeningFragment(): ShiftOpeningFragment

    @SaleFragmentScope
    @ContributesAndroidInjector(modules = [CatalogRootFragmentModule::class])
    abstract fun contributeCatalogRootFragment2(): CatalogRootFragment

    /**
     * CatalogModule is installed next to a fragment-specific module both here and for the search
     * fragment, so each of the two fragments gets its own instances of whatever CatalogModule
     * provides under the scope.
     */
    @SaleFragmentScope
    @ContributesAndroidInjector(modules = [CatalogModule::class, CatalogFragmentModule::class])
    abstract fun contributeCatalogFragment2(): CatalogFragment

    @SaleFragmentScope
    @ContributesAndroidInjector(modules = [CatalogModule::class, CatalogSearchFragmentModule::class])
    abstract fun contributeCatalogSearchFragment(): CatalogSearchFragment

    @PositionAddFragmentScope
    @ContributesAndroidInjector(modules = [PositionAddFragmentModule::class])
    abstract fun contributePositionAddFragment(): PositionAddFragment

    /**
     * With no modules listed, the subcomponent adds only the fragment instance itself; everything
     * ReauthDialogFragment injects must already be bound in the parent component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeReauthDialogFragment(): ReauthDialogFragment

    /**
     * The scope on each contribution must match the scope of any scoped binding in its modules;
     * Dagger rejects the graph at compile time if, for example, ConnectKkmWifiOrUsbFragmentModule
     * held a binding under a different scope.
     */
    @ConnectKkmWifiOrUsbFragmentScope
    @ContributesAndroidInjector(modules = [ConnectKkmWifiOrUsbFragmentModule::class])
    abstract fun contributeConnectKkmWifiOrUsbFragment(): ConnectKkmWifiOrUsbFragment

    /**
     * SettingsFragment and SettingsFragment2 are separate types with their own scopes and modules,
     * so nothing scoped is shared between them.
     */
    @SettingsFragmentScopeNew
    @ContributesAndroidInjector(modules = [SettingsFragmentModule::class])
    abstract fun contributeSettingsFragment(): SettingsFragment

    @SettingsFragmentScope2
    @ContributesAndroidInjector(modules = [SettingsFragmentModule2::class])
    abstract fun contributeSettingsFragment2(): SettingsFragment2

    @FragmentScope
    @ContributesAndroidInjector(modules = [ExtendedSettingsFragmentModule::class])
    abstract fun contributeExtendedSettingsFragment(): ExtendedSettingsFragment

    @RegistrationFragmentScope
    @ContributesAndroidInjector(modules = [RegistrationFragmentModule::class])
    abstract fun contributeRegistrationFragment(): RegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeServerSettingsDialog(): ServerSettingsDialog

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeShiftFragment3(): ShiftFragment

    @AssortmentListFragmentScope
    @ContributesAndroidInjector(modules = [AssortmentListModule::class])
    abstract fun contributeAssortmentListFragment(): AssortmentListDialogFragment


    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeCashPaymentFragment(): CashPaymentFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeServerAcquiringPaymentFragment(): AcquiringPaymentFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeCancelPaymentFragment(): CancelPaymentFragement

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeCorrectionChequeFragment(): CorrectionChequeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [HistoryFragmentModule::class])
    abstract fun contributeHistoryFragment(): HistoryFragment

    @RetailProcessingFragmentScope
    @ContributesAndroidInjector(modules = [RetailProcessingFragmentModule::class])
    abstract fun contributeRetailProcessingFragment(): RetailProcessingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeDiscountChangeFragment(): DiscountChangeFragment

    @RetailStoreFragmentScope
    @ContributesAndroidInjector(modules = [RetailStoreFragmentModule::class])
    abstract fun contributeRetailStoreFragment(): RetailStoreFragment

    @CashboxOperationFragmentScope
    @ContributesAndroidInjector(modules = [CashboxOperationFragmentModule::class])
    abstract fun contributeCashboxOperationFragment(): CashboxOperationFragment

    @CardReturnFragmentScope
    @ContributesAndroidInjector(modules = [CardReturnFragmentModule::class])
    abstract fun contributeCardReturnFragment(): CardReturnFragment

    @MainRetailProcessingFragmentScope
    @ContributesAndroidInjector(modules = [MainRetailProcessingFragmentModule::class])
    abstract fun contributeMainRetailProcessingFragment(): MainRetailProcessingFragment

    /**
     * The online login and settings fragments each get their own scope and module, so scoped state
     * in one is not visible to the other.
     */
    @AtolOnlineLoginFragmentScope
    @ContributesAndroidInjector(modules = [AtolOnlineLoginFragmentModule::class])
    abstract fun contributeAtolOnlineLoginFragment(): AtolOnlineLoginFragment

    @AtolOnlineSettingsFragmentScope
    @ContributesAndroidInjector(modules = [AtolOnlineSettingsFragmentModule::class])
    abstract fun contributeAtolOnlineSettingsFragment(): AtolOnlineSettingsFragment
}
