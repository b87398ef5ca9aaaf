/*
 * Root Dagger graph for the application, annotated Singleton. The app creates it through
 * Factory.create with the application Context and an ActivityContextHolder, which become
 * injectable exactly as passed, then calls the inherited AndroidInjector.inject on the
 * PosMobileApp instance to fill its fields. All bindings from the listed modules live in this one
 * graph, and Singleton-scoped ones are built once per AppComponent instance, so a second component
 * would produce a second set of singletons. Feature code reaches child graphs through the factory
 * accessors, and each child created from them sees every binding here plus its own.
 */
package com.evdano.mobile.pos.di

import android.content.Context

import com.evdano.mobile.acquiring.di.AcquiringModule
import com.evdano.mobile.analytics.di.AnalyticsModule
import com.evdano.mobile.api_impl.database.di.DatabaseModule
import com.evdano.mobile.cart.di.FeatureCartSubcomponent
import com.evdano.mobile.comment.FeatureCommentModule
import com.evdano.mobile.components.di.KkmModule
import com.evdano.mobile.configuration.di.DataConfigurationModule
import com.evdano.mobile.datacart.CartDataModule
import com.evdano.mobile.debt.di.FeatureDebtSubcomponent
import com.evdano.mobile.expencereceipt.di.FeatureExpenseModule
import com.evdano.mobile.feature_scanner.FeatureScannerModule
import com.evdano.mobile.feature_sync.FeatureSyncModule
import com.evdano.mobile.help.di.FeatureHelpBindsModule
import com.evdano.mobile.help.di.FeatureHelpSubcomponent
import com.evdano.mobile.installsource.di.DataInstallSourceModule
import com.evdano.mobile.ip.DataIpModule
import com.evdano.mobile.localsettings.di.DataLocalSettingsModule
import com.evdano.mobile.logger.di.LogModule
import com.evdano.mobile.login.di.FeatureLoginModule
import com.evdano.mobile.markingpiot.di.FeatureMarkingPiotSubcomponent
import com.evdano.mobile.notification_config.di.SharedNotificationConfigModule
import com.evdano.mobile.orders.di.FeatureOrdersSubcomponent
import com.evdano.mobile.payment_giftcard.di.FeaturePaymentGiftcardModule
import com.evdano.mobile.paymentcash.di.FeaturePaymentCashSubcomponent
import com.evdano.mobile.paymentqr.di.FeaturePaymentQrSubcomponent
import com.evdano.mobile.piot.di.EspAidlModule
import com.evdano.mobile.pos.LoggerModule
import com.evdano.mobile.pos.PosMobileApp
import com.evdano.mobile.pos.common.ActivityContextHolder
import com.evdano.mobile.pos.di.module.ActorModule
import com.evdano.mobile.pos.di.module.DataModule
import com.evdano.mobile.pos.di.module.DispatcherModule
import com.evdano.mobile.pos.di.module.GlobalFlowModule
import com.evdano.mobile.pos.di.module.GsonModule
import com.evdano.mobile.pos.di.module.HelperModule
import com.evdano.mobile.pos.di.module.MainPresenterModule
import com.evdano.mobile.pos.di.module.MarkingModule
import com.evdano.mobile.pos.di.module.RepositoryModule
import com.evdano.mobile.pos.di.module.StatusModule
import com.evdano.mobile.pos.di.module.UseCaseModule
import com.evdano.mobile.pos.di.module.activity.ActivityModule
import com.evdano.mobile.pos.di.module.featuresync.SimpleRepositoryModule
import com.evdano.mobile.pos.di.module.fragment.FragmentModule
import com.evdano.mobile.poscore.di.PoscoreModule
import com.evdano.mobile.processing.di.FeatureProcessingSubcomponent
import com.evdano.mobile.rate.ui.di.RateUiModule
import com.evdano.mobile.region.di.RegionModule
import com.evdano.mobile.requireupdate.di.FeatureRequireUpdateSubcomponent
import com.evdano.mobile.salesreceipt.SalesReceiptModule
import com.evdano.mobile.settings.di.SettingsModule
import com.evdano.mobile.shared_debt.SharedDebtModule
import com.evdano.mobile.sharedconfiguration.FeatureSharedConfigurationModule
import com.evdano.mobile.sharedprocessing.di.FeatureSharedProcessingModule
import com.evdano.mobile.storybook.impl.storybook.di.FeatureStorybookModule
import com.evdano.mobile.storybook.impl.storybook.di.FeatureStorybookSubcomponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Modules merged into this graph; their order does not matter, but any type bound in two of them
 * fails at compile time as a duplicate binding. AppModule, ViewModelModule, PosApiModule,
 * HelpDeskEddyApiModule and SharedMarkingModule are not imported, so they resolve from this
 * package. AndroidSupportInjectionModule supplies the dagger.android injector maps that
 * AndroidInjector relies on.
 */
@Component(
        modules = [
            ActivityModule::class,
            ActorModule::class,
            AndroidSupportInjectionModule::class,
            AppModule::class,
            DataModule::class,
            FragmentModule::class,
            HelperModule::class,
            KkmModule::class,
            LoggerModule::class,
            MainPresenterModule::class,
            MarkingModule::class,
            PoscoreModule::class,
            RepositoryModule::class,
            ViewModelModule::class,
            PosApiModule::class,
            GsonModule::class,
            UseCaseModule::class,
            DispatcherModule::class,
            AnalyticsModule::class,
            AcquiringModule::class,
            StatusModule::class,
            GlobalFlowModule::class,
            HelpDeskEddyApiModule::class,
            SimpleRepositoryModule::class,
            FeatureSyncModule::class,
            SettingsModule::class,
            FeatureExpenseModule::class,
            SharedDebtModule::class,
            LogModule::class,
            CartDataModule::class,
            FeatureCommentModule::class,
            EspAidlModule::class,
            DatabaseModule::class,
            SharedMarkingModule::class,
            RateUiModule::class,
            DataLocalSettingsModule::class,
            DataInstallSourceModule::class,
            SharedNotificationConfigModule::class,
            FeatureHelpBindsModule::class,
            FeatureStorybookModule::class,
            RegionModule::class,
            FeatureLoginModule::class,
            SalesReceiptModule::class,
            DataIpModule::class,
            FeatureSharedProcessingModule::class,
            FeatureSharedConfigurationModule::class,
            DataConfigurationModule::class,
            FeaturePaymentGiftcardModule::class,
            FeatureScannerModule::class,
        ]
)
/**
 * Singleton ties scoped bindings to the lifetime of this component instance; Dagger rejects a
 * subcomponent that reuses the same scope, so child graphs need scope annotations of their own.
 */
@Singleton
interface AppComponent : AndroidInjector<PosMobileApp> {
    // Each accessor returns a Dagger-generated factory for a feature subcomponent; calling create
    // on it builds a child graph that inherits this component's bindings, so the subcomponent's
    // modules must not bind again any type already bound here.
    fun ordersFeatureComponent(): FeatureOrdersSubcomponent.Factory
    fun cartFeatureComponent(): FeatureCartSubcomponent.Factory
    fun storybookFeatureComponent(): FeatureStorybookSubcomponent.Factory
    fun paymentCashFeatureComponent(): FeaturePaymentCashSubcomponent.Factory
    fun helpFeatureComponent(): FeatureHelpSubcomponent.Factory
    fun processingFeatureComponent(): FeatureProcessingSubcomponent.Factory
    fun debtFeatureComponent(): FeatureDebtSubcomponent.Factory
    fun paymentQrFeatureComponent(): FeaturePaymentQrSubcomponent.Factory
    fun requireUpdateFeatureComponent(): FeatureRequireUpdateSubcomponent.Factory
    fun markingPiotFeatureComponent(): FeatureMarkingPiotSubcomponent.Factory

    // Dagger generates the implementation of this factory, reachable as
    // DaggerAppComponent.factory(); a component may declare only one creator, so this is how the
    // graph gets built.
    @Component.Factory
    interface Factory {
        /**
         * BindsInstance puts both arguments into the graph as given, so every unqualified Context
         * request receives this applicationContext; Kotlin's non-null parameter types stop Kotlin
         * callers from passing null.
         */
        fun create(
                @BindsInstance applicationContext: Context,
                @BindsInstance activityContextHolder: ActivityContextHolder
        ): AppComponent
    }

}
