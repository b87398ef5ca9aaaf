/*
 * Registers with dagger-android an injector for each fragment shown below, and binds the main view
 * model's factory into the view-model factory map. Each @ContributesAndroidInjector method makes
 * Dagger generate a child subcomponent of the component that installs this module. That
 * subcomponent is scoped by the method's scope annotation and built from the listed modules, and
 * its factory is entered in a map keyed by the returned fragment class. When a fragment is
 * injected, its entry builds a fresh subcomponent that sees its own modules plus every binding of
 * the parent. Those parent bindings include the view-model factory map and the mock scanner
 * injectors pulled in through includes.
 */
package com.evdano.mobile.pos.di.module.activity.main

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.payment_giftcard.di.GiftCardApplyFragmentModule
import com.evdano.mobile.payment_giftcard.di.GiftCardApplyFragmentScope
import com.evdano.mobile.payment_giftcard.di.GiftCardInputFragmentModule
import com.evdano.mobile.payment_giftcard.di.GiftCardInputFragmentScope
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.GiftCardApplyFragment
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.GiftCardInputFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragment
import com.evdano.mobile.pos.di.AdvanceDetailsScope
import com.evdano.mobile.pos.di.AdvanceRefundDetailsScope
import com.evdano.mobile.pos.di.AdvanceRefundScope
import com.evdano.mobile.pos.di.BonusesFragmentScope
import com.evdano.mobile.pos.di.ChequeFragmentScope
import com.evdano.mobile.pos.di.ChestnyLocalModuleScope
import com.evdano.mobile.pos.di.ChoosePaymentFragmentScope
import com.evdano.mobile.pos.di.CodeScanFragmentScope
import com.evdano.mobile.pos.di.CommentFragmentScope
import com.evdano.mobile.pos.di.ConfirmationFragmentScope
import com.evdano.mobile.pos.di.CounterpartySelectorScope
import com.evdano.mobile.pos.di.CreateAdvanceFragmentScope
import com.evdano.mobile.pos.di.CreateCounterpartyConfirmationFragmentScope
import com.evdano.mobile.pos.di.CreateCounterpartyFragmentScope
import com.evdano.mobile.pos.di.CreateMoneybackScope
import com.evdano.mobile.pos.di.CreateProductFragmentScope
import com.evdano.mobile.pos.di.DeleteAccountFragmentScope
import com.evdano.mobile.pos.di.FeatureTogglesFragmentScope
import com.evdano.mobile.pos.di.IpDataDialogFragmentScope
import com.evdano.mobile.pos.di.MainActivityScope
import com.evdano.mobile.pos.di.MainSaleFragmentScope
import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope
import com.evdano.mobile.pos.di.MarkingCodeListFragmentScope
import com.evdano.mobile.pos.di.MixedPaymentFragmentScope
import com.evdano.mobile.pos.di.MixedRefundFragmentScope
import com.evdano.mobile.pos.di.MsCashInOutFragmentScope
import com.evdano.mobile.pos.di.MsDemandViewerFragmentScope
import com.evdano.mobile.pos.di.MsSalesReturnViewerFragmentScope
import com.evdano.mobile.pos.di.NoBluetoothPermissionsFragmentScope
import com.evdano.mobile.pos.di.PositionEditorFragmentScope
import com.evdano.mobile.pos.di.ReturnProcessingFragmentScope
import com.evdano.mobile.pos.di.SalePositionCodeListFragmentScope
import com.evdano.mobile.pos.di.SalePositionScannerFragmentScope
import com.evdano.mobile.pos.di.SelectCountryFragmentScope
import com.evdano.mobile.pos.di.module.fragment.AdvanceDetailsFragmentModule
import com.evdano.mobile.pos.di.module.fragment.AdvanceRefundDetailsFragmentModule
import com.evdano.mobile.pos.di.module.fragment.AdvanceRefundFragmentModule
import com.evdano.mobile.pos.di.module.fragment.BonusSpendConfirmationFragmentModule
import com.evdano.mobile.pos.di.module.fragment.BonusesFragmentModule
import com.evdano.mobile.pos.di.module.fragment.ChequeFragmentModule
import com.evdano.mobile.pos.di.module.fragment.ChestnyLocalModuleFragmentModule
import com.evdano.mobile.pos.di.module.fragment.ChoosePaymentFragmentModule
import com.evdano.mobile.pos.di.module.fragment.CommentFragmentModule
import com.evdano.mobile.pos.di.module.fragment.CounterpartySelectorModule
import com.evdano.mobile.pos.di.module.fragment.CreateAdvanceFragmentModule
import com.evdano.mobile.pos.di.module.fragment.CreateCounterpartyConfirmationFragmentModule
import com.evdano.mobile.pos.di.module.fragment.CreateCounterpartyFragmentModule
import com.evdano.mobile.pos.di.module.fragment.CreateMoneybackFragmentModule
import com.evdano.mobile.pos.di.module.fragment.DeleteAccountFragmentModule
import com.evdano.mobile.pos.di.module.fragment.FeatureTogglesFragmentModule
import com.evdano.mobile.pos.di.module.fragment.IpDataDialogFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MainCodeScannerFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MainSaleFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MarkingCodeListFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MixedPaymentFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MixedRefundFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MsCashInOutViewerFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MsDemandViewerFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MsSalesReturnViewerFragmentModule
import com.evdano.mobile.pos.di.module.fragment.NoBluetoothPermissionsFragmentModule
import com.evdano.mobile.pos.di.module.fragment.ReturnProcessingFragmentModule
import com.evdano.mobile.pos.di.module.fragment.SelectCountryFragmentModule
import com.evdano.mobile.pos.di.module.fragment.createproduct.CreateProductFragmentModule
import com.evdano.mobile.pos.di.module.fragment.mainmarkingscanner.MainMarkingScannerFragmentModule
import com.evdano.mobile.pos.di.module.fragment.positioneditor.PositionEditorModule
import com.evdano.mobile.pos.di.module.fragment.positioneditor.SalePositionCodeListFragmentModule
import com.evdano.mobile.pos.di.module.fragment.positioneditor.SalePositionScannerFragmentModule
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragment
import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment
import com.evdano.mobile.pos.view.bonus.BonusesFragment
import com.evdano.mobile.pos.view.cheque.ChequeFragment
import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragment
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionCodeListFragment
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionScannerFragment
import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment
import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragment
import com.evdano.mobile.pos.view.creation.product.CreateProductFragment
import com.evdano.mobile.pos.view.deleteaccount.DeleteAccountFragment
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesFragment
import com.evdano.mobile.pos.view.ipdatadialog.IpDataDialogFragment
import com.evdano.mobile.pos.view.main.MainSaleFragment
import com.evdano.mobile.pos.view.main.MainViewModel
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragment
import com.evdano.mobile.pos.view.markingcodeerror.MarkingCodeErrorFragment
import com.evdano.mobile.pos.view.markingcodelist.MarkingCodeListFragment
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundFragment
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment
import com.evdano.mobile.pos.view.nobluetoothpermissions.NoBluetoothPermissionsFragment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragment
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingFragment
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundFragment
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment
import com.evdano.mobile.pos.view.settings.chestny_local_module.ChestnyLocalModuleFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Including the wrapper module adds its two mock scanner injectors to the same parent component,
 * so they are looked up in the same injector map as the fragments declared below.
 */
@Module(
    includes = [
        MainCodeScannerWrapperModule::class
    ]
)
/**
 * Only abstract declarations live here, so Dagger never instantiates the class, and the order of
 * the methods has no effect on the generated graph.
 */
abstract class MainActivityModule {

    /**
     * Modules listed in a contribution are installed only in that fragment's generated
     * subcomponent, so their bindings are invisible to the parent component and to every sibling
     * fragment subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [
            MainCodeScannerFragmentModule::class
        ]
    )
    /**
     * The injector is keyed by the exact class CodeScannerFragment.Main. dagger-android looks up
     * the runtime class of the instance being injected, and a class with no entry of its own fails
     * at runtime with an IllegalArgumentException.
     */
    @CodeScanFragmentScope
    abstract fun contributeCodeScannerFragment(): CodeScannerFragment.Main

    /**
     * Each injection of a MainSaleFragment builds a new subcomponent, so objects scoped to it are
     * created once per injection and are never shared with another fragment instance.
     */
    @ContributesAndroidInjector(
        modules = [MainSaleFragmentModule::class]
    )
    /**
     * Any scoped binding inside MainSaleFragmentModule has to carry this same annotation or the
     * scope of an ancestor component; any other scope makes Dagger reject the graph at compile
     * time.
     */
    @MainSaleFragmentScope
    abstract fun contributeMainSaleFragment(): MainSaleFragment

    /**
     * No modules are listed, so this subcomponent holds only the fragment instance and what the
     * parent provides, and bindings from MainSaleFragmentModule are not reachable here. Although
     * the scope annotation matches MainSaleFragment's, the two subcomponents are siblings and
     * share no scoped instances.
     */
    @ContributesAndroidInjector
    @MainSaleFragmentScope
    abstract fun contributeMarkingCodeErrorFragment(): MarkingCodeErrorFragment

    /**
     * Modules named here may take the fragment itself as a dependency, because dagger-android
     * binds the instance being injected into its own subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [NoBluetoothPermissionsFragmentModule::class]
    )
    /**
     * The scope annotation on the method becomes the scope of the generated subcomponent, not of
     * the fragment object.
     */
    @NoBluetoothPermissionsFragmentScope
    abstract fun contributeNoBluetoothPermissionsFragment(): NoBluetoothPermissionsFragment


    // Create product screen
    @ContributesAndroidInjector(
        modules = [CreateProductFragmentModule::class]
    )
    /**
     * Scoped bindings in CreateProductFragmentModule are cached per subcomponent, so a fragment
     * injected again gets new instances rather than the earlier ones.
     */
    @CreateProductFragmentScope
    abstract fun contributeCreateProductFragment(): CreateProductFragment

    // Cheque screen
    @ContributesAndroidInjector(
        modules = [ChequeFragmentModule::class]
    )
    /**
     * The return type fixes the map key. Widening it to a supertype would key the injector by that
     * supertype, which the concrete fragment class would no longer match at injection time.
     */
    @ChequeFragmentScope
    abstract fun contributeChequeFragment(): ChequeFragment

    // Choose payment screen
    @ContributesAndroidInjector(
        modules = [ChoosePaymentFragmentModule::class]
    )
    /**
     * Bindings in ChoosePaymentFragmentModule can depend on anything the parent exposes, including
     * the view-model factory map that receives the MainViewModel entry further down.
     */
    @ChoosePaymentFragmentScope
    abstract fun contributeChoosePaymentNewFragment(): ChoosePaymentFragment

    // MsCashInOut viewer screen
    @ContributesAndroidInjector(
        modules = [MsCashInOutViewerFragmentModule::class]
    )
    /**
     * A second contribution for the same fragment class would produce a duplicate map key, which
     * Dagger rejects. For that reason each class appears in only one method across this module and
     * the included wrapper module.
     */
    @MsCashInOutFragmentScope
    abstract fun contributeMsCashInOutInGraphViewer(): MsCashInOutViewerFragment

    // Bonuses screen
    @ContributesAndroidInjector(
        modules = [BonusesFragmentModule::class]
    )
    @BonusesFragmentScope
    abstract fun contributeBonusesFragment(): BonusesFragment

    // Bonus spend confirmation screen
    @ContributesAndroidInjector(
        modules = [BonusSpendConfirmationFragmentModule::class]
    )
    /**
     * The subcomponent scope here is ConfirmationFragmentScope, so scoped bindings in
     * BonusSpendConfirmationFragmentModule must use that annotation rather than one named after
     * the fragment.
     */
    @ConfirmationFragmentScope
    abstract fun contributeBonusSpendConfirmationFragment(): BonusSpendConfirmationFragment

    // Mixed payment screen
    @ContributesAndroidInjector(
        modules = [MixedPaymentFragmentModule::class]
    )
    /**
     * If a binding is missing both from MixedPaymentFragmentModule and from the parent, Dagger
     * reports it as a compile-time missing-binding error for this subcomponent, not as a runtime
     * failure.
     */
    @MixedPaymentFragmentScope
    abstract fun contributeMixedPaymentFragment(): MixedPaymentFragment

    // Advance details screen
    @ContributesAndroidInjector(
        modules = [AdvanceDetailsFragmentModule::class]
    )
    /**
     * AdvanceDetailsScope is the scope of this subcomponent, and scoped bindings in
     * AdvanceDetailsFragmentModule must match it.
     */
    @AdvanceDetailsScope
    abstract fun contributeAdvanceDetailsFragment(): AdvanceDetailsFragment

    // Create advance screen
    @ContributesAndroidInjector(
        modules = [CreateAdvanceFragmentModule::class]
    )
    @CreateAdvanceFragmentScope
    abstract fun contributeCreateAdvanceFragment(): CreateAdvanceFragment


    // Comment screen
    @ContributesAndroidInjector(
        modules = [CommentFragmentModule::class]
    )
    @CommentFragmentScope
    abstract fun contributeCommentFragment(): CommentFragment

    // Advance refund screen
    @ContributesAndroidInjector(
        modules = [AdvanceRefundFragmentModule::class]
    )
    /**
     * The advance refund screen and its details screen below get separate subcomponents, so an
     * object scoped in one is a different instance from any scoped in the other.
     */
    @AdvanceRefundScope
    abstract fun contributeAdvanceRefundFragment(): AdvanceRefundFragment


    // Advance refund details screen
    @ContributesAndroidInjector(
        modules = [AdvanceRefundDetailsFragmentModule::class]
    )
    @AdvanceRefundDetailsScope
    abstract fun contributeAdvanceRefundDetailsFragment(): AdvanceRefundDetailsFragment

    // Return processing screen
    @ContributesAndroidInjector(
        modules = [ReturnProcessingFragmentModule::class]
    )
    @ReturnProcessingFragmentScope
    abstract fun contributeReturnProcessingFragment(): ReturnProcessingFragment


    // Mixed refund screen
    @ContributesAndroidInjector(
        modules = [MixedRefundFragmentModule::class]
    )
    /**
     * The mixed refund subcomponent is a sibling of the mixed payment one, so nothing scoped in
     * either module is visible to the other.
     */
    @MixedRefundFragmentScope
    abstract fun contributeMixedRefundFragment(): MixedRefundFragment

    // Position editor
    @ContributesAndroidInjector(
        modules = [PositionEditorModule::class]
    )
    @PositionEditorFragmentScope
    abstract fun contributePositionEditorFragment(): PositionEditorFragment


    @ContributesAndroidInjector(
        modules = [MainMarkingScannerFragmentModule::class]
    )
    /**
     * MarkScanAssortmentFragmentScope is the scope of the MainMarkingScannerFragment subcomponent,
     * and bindings in MainMarkingScannerFragmentModule must be scoped to it if scoped at all.
     */
    @MarkScanAssortmentFragmentScope
    abstract fun contributeMainMarkingAssortmentScanFragment(): MainMarkingScannerFragment

    // Position code scanner
    @ContributesAndroidInjector(
        modules = [SalePositionScannerFragmentModule::class]
    )
    /**
     * The position scanner and position code list fragments each get their own subcomponent, so
     * even a type scoped in both modules yields two distinct instances.
     */
    @SalePositionScannerFragmentScope
    abstract fun contributeSalePositionScannerFragment(): SalePositionScannerFragment

    // Position code list
    @ContributesAndroidInjector(
        modules = [SalePositionCodeListFragmentModule::class]
    )
    @SalePositionCodeListFragmentScope
    abstract fun contributeSalePositionCodeListFragment(): SalePositionCodeListFragment

    // Counterparty selector
    @ContributesAndroidInjector(
        modules = [CounterpartySelectorModule::class]
    )
    @CounterpartySelectorScope
    abstract fun contributeCounterpartySelectorFragment(): CounterpartySelectorFragment

    // Select country
    @ContributesAndroidInjector(
        modules = [SelectCountryFragmentModule::class]
    )
    @SelectCountryFragmentScope
    abstract fun contributeSelectCountryFragment(): SelectCountryFragment

    // Counterparty create screen
    @ContributesAndroidInjector(
        modules = [CreateCounterpartyFragmentModule::class]
    )
    @CreateCounterpartyFragmentScope
    abstract fun contributeCreateCounterpartyFragment(): CreateCounterpartyFragment

    // Counterparty confirmation screen
    @ContributesAndroidInjector(
        modules = [CreateCounterpartyConfirmationFragmentModule::class]
    )
    /**
     * Although the return type sits on the next line, it still forms the map key for this
     * injector.
     */
    @CreateCounterpartyConfirmationFragmentScope
    abstract fun contributeCreateCounterpartyConfirmationFragment()
            : CreateCounterpartyConfirmationFragment

    // MsSalesReturn viewer
    @ContributesAndroidInjector(
        modules = [MsSalesReturnViewerFragmentModule::class]
    )
    @MsSalesReturnViewerFragmentScope
    abstract fun contributeMsSalesReturnViewerInGraph()
            : MsSalesReturnViewerFragment

    // MsDemand viewer
    @ContributesAndroidInjector(
        modules = [MsDemandViewerFragmentModule::class]
    )
    @MsDemandViewerFragmentScope
    abstract fun contributeMsDemandInGraphViewer()
            : MsDemandViewerFragment

    @ContributesAndroidInjector(
        modules = [CreateMoneybackFragmentModule::class]
    )
    /**
     * CreateMoneybackScope scopes this subcomponent, and scoped bindings in
     * CreateMoneybackFragmentModule must carry the same annotation.
     */
    @CreateMoneybackScope
    abstract fun contributeCreateMoneybackFragment()
            : CreateMoneybackFragment

    @ContributesAndroidInjector(
        modules = [MarkingCodeListFragmentModule::class]
    )
    @MarkingCodeListFragmentScope
    abstract fun contributeMarkingCodeListFragment()
            : MarkingCodeListFragment


    @MainActivityScope
    @ViewModelKey(MainViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMainViewModelFactory(factory: MainViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>


    @ContributesAndroidInjector(
        modules = [IpDataDialogFragmentModule::class]
    )
    /**
     * IpDataDialogFragmentScope scopes the generated subcomponent, and bindings in
     * IpDataDialogFragmentModule see the parent's view-model factory map like any other fragment
     * here.
     */
    @IpDataDialogFragmentScope
    abstract fun contributeIpDataDialogFragment(): IpDataDialogFragment

    @ContributesAndroidInjector(
        modules = [
            ChestnyLocalModuleFragmentModule::class
        ]
    )
    /**
     * ChestnyLocalModuleScope is the scope this subcomponent carries, so scoped bindings in
     * ChestnyLocalModuleFragmentModule must use it.
     */
    @ChestnyLocalModuleScope
    abstract fun contributeChestnyLocalModuleFragment(): ChestnyLocalModuleFragment

    // Feature toggles screen
    @ContributesAndroidInjector(
        modules = [FeatureTogglesFragmentModule::class]
    )
    @FeatureTogglesFragmentScope
    abstract fun contributeFeatureTogglesFragment(): FeatureTogglesFragment


    @ContributesAndroidInjector(
        modules = [DeleteAccountFragmentModule::class]
    )
    @DeleteAccountFragmentScope
    abstract fun contributeDeleteAccountFragment(): DeleteAccountFragment

    @ContributesAndroidInjector(
        modules = [GiftCardInputFragmentModule::class]
    )
    /**
     * The gift card fragments and their scopes come from the payment_giftcard package, yet their
     * subcomponents are children of this module's component and can use its bindings.
     */
    @GiftCardInputFragmentScope
    abstract fun contributeGiftCardInputFragment(): GiftCardInputFragment

    @ContributesAndroidInjector(
        modules = [GiftCardApplyFragmentModule::class]
    )
    /**
     * GiftCardApplyFragment and GiftCardInputFragment get separate subcomponents, so nothing
     * scoped in one module is shared with the other.
     */
    @GiftCardApplyFragmentScope
    abstract fun contributeGiftCardApplyFragment(): GiftCardApplyFragment
}
