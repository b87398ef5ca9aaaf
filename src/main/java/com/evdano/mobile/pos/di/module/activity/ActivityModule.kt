/*
 * Registers each screen activity with dagger-android so it can be injected through a generated
 * per-activity subcomponent. Each abstract method yields one subcomponent. The modules listed on
 * it are installed there, and the method's scope annotation becomes that subcomponent's scope.
 * Most simple screens share the generic activity scope and the presenter module. The main, login,
 * finish-operation, connection, dialog and marking-scanner screens use their own modules, several
 * of which nest fragment injectors beneath the activity.
 */
package com.evdano.mobile.pos.di.module.activity

import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.di.ActivityScope
import com.evdano.mobile.pos.di.BaseDialogActivityScope
import com.evdano.mobile.pos.di.ConnectionActivityScope
import com.evdano.mobile.pos.di.FinishOperationActivityScope
import com.evdano.mobile.pos.di.LoginActivityScope
import com.evdano.mobile.pos.di.MainActivityScope
import com.evdano.mobile.pos.di.module.PresenterModule
import com.evdano.mobile.pos.di.module.activity.main.MainActivityModule
import com.evdano.mobile.pos.view.connection.ConnectionActivity
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.limitreached.LimitReachedActivity
import com.evdano.mobile.pos.view.login.LoginActivity
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreActivity
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerActivity
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddActivity
import com.evdano.mobile.pos.view.msOperations.MsOperationDialogActivity
import com.evdano.mobile.pos.view.onboarding.OnboardingActivity
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.cash.CashPaymentActivity
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.evdano.mobile.pos.view.registration.RegistrationActivity
import com.evdano.mobile.pos.view.registration.RegistrationActivityModule
import com.evdano.mobile.pos.view.settings.correctioncheque.CorrectionChequeActivity
import com.evdano.mobile.pos.view.shift.shiftswitch.ShiftSwitchActivity
import com.evdano.mobile.rate.ui.di.RateUiModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    /**
     * The main screen gets its own scope plus the main-activity and rate UI modules, so rate UI
     * bindings are visible only inside this activity's graph and its child graphs.
     */
    @MainActivityScope
    @ContributesAndroidInjector(modules = [MainActivityModule::class, RateUiModule::class])
    abstract fun contributeMainActivity(): MainActivity

    /**
     * LoginActivityModule adds the login fragment injector and the activity as a qualified
     * Context. That Context is scoped with this same annotation, and Dagger rejects a scoped
     * binding inside a subcomponent of a different scope.
     */
    @LoginActivityScope
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    /**
     * Many activities carry this same scope annotation, but each one gets a separate subcomponent.
     * Anything held in the scope therefore lives with one injected activity instance and is not
     * shared between, for example, the discount and cash payment screens.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeDiscountChangeActivity(): DiscountChangeActivity

    @FinishOperationActivityScope
    @ContributesAndroidInjector(modules = [FinishOperationActivityModule::class])
    abstract fun contributeFinishOperationActivity(): FinishOperationActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeMsOperationDialogActivity(): MsOperationDialogActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeLimitReachedActivity(): LimitReachedActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeShiftSwitchActivity(): ShiftSwitchActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeOnboardingActivity(): OnboardingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeCashPaymentActivity(): CashPaymentActivity

    /**
     * Registration is the one screen here that combines a screen-specific module with the shared
     * presenter module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [RegistrationActivityModule::class, PresenterModule::class])
    abstract fun contributeRegistrationActivity(): RegistrationActivity

    /**
     * The marking scanner shares the generic scope but does not receive PresenterModule. Its graph
     * adds only the marking fragment injector to what the parent component offers.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MarkingScannerActivityModule::class])
    abstract fun contributeMarkingScannerActivity(): MarkingScannerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributePositionAddActivity(): PositionAddActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeRetailStoreActivity(): RetailStoreActivity

    /**
     * The connection flow has its own scope because its module nests six fragment and dialog
     * injectors under this activity.
     */
    @ConnectionActivityScope
    @ContributesAndroidInjector(modules = [ConnectionActivityModule::class])
    abstract fun contributeConnectionActivity(): ConnectionActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeAcquiringPaymentActivity(): AcquiringPaymentActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeRetailProcessingActivity(): RetailProcessingActivity

    /**
     * dagger-android looks up injectors by the instance's exact class, so this entry serves
     * BaseDialogActivity itself, with the digital cheque dialog injector installed beneath it.
     */
    @BaseDialogActivityScope
    @ContributesAndroidInjector(modules = [BaseDialogActivityModule::class])
    abstract fun contributeBaseDialogActivity(): BaseDialogActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PresenterModule::class])
    abstract fun contributeCorrectionChequeActivity(): CorrectionChequeActivity
}
