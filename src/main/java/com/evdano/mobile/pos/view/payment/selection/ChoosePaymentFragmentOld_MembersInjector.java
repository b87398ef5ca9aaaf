/*
 * Fills the dependencies of a ChoosePaymentFragmentOld. injectMembers gets one value from each
 * provider and hands them to the fragment: first the members its base classes declare, the Android
 * injector and the view model factory, and then its own configuration, coordinator and presenter.
 * The static inject methods write to the fragment directly and can also be called on their own
 * with ready values.
 */
package com.evdano.mobile.pos.view.payment.selection;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.payment.selection.coordinator.IChoosePaymentCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChoosePaymentFragmentOld_MembersInjector implements MembersInjector<ChoosePaymentFragmentOld> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

    private final Provider<ModuleConfiguration> configurationProvider;

    private final Provider<IChoosePaymentCoordinator> coordinatorProvider;

    private final Provider<PaymentSelectionProtocol.PaymentSelectionPresenter> presenterProvider;

    public ChoosePaymentFragmentOld_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
            Provider<ModuleConfiguration> configurationProvider,
            Provider<IChoosePaymentCoordinator> coordinatorProvider,
            Provider<PaymentSelectionProtocol.PaymentSelectionPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.abstractFactoryProvider = abstractFactoryProvider;
        this.configurationProvider = configurationProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChoosePaymentFragmentOld> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
            Provider<ModuleConfiguration> configurationProvider,
            Provider<IChoosePaymentCoordinator> coordinatorProvider,
            Provider<PaymentSelectionProtocol.PaymentSelectionPresenter> presenterProvider) {
        // Each call returns a new injector around the same providers; no provider is read until
        // injectMembers runs.
        return new ChoosePaymentFragmentOld_MembersInjector(androidInjectorProvider, abstractFactoryProvider, configurationProvider, coordinatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ChoosePaymentFragmentOld instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The view model factory is passed as a Lazy from DoubleCheck.lazy, so its provider is not
        // asked until the fragment first reads it, and that first result is cached for later
        // reads.
        BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
        injectConfiguration(instance, configurationProvider.get());
        injectCoordinator(instance, coordinatorProvider.get());
        // The presenter goes through the setPresenter method rather than a field, so any work the
        // setter does runs during injection, after the configuration and coordinator have been
        // set.
        injectSetPresenter(instance, presenterProvider.get());
    }

    public static void injectConfiguration(ChoosePaymentFragmentOld instance,
            ModuleConfiguration configuration) {
        // Assigns the fragment's field from another class in the same package, so the field cannot
        // be private and no setter runs.
        instance.configuration = configuration;
    }

    public static void injectCoordinator(ChoosePaymentFragmentOld instance,
            IChoosePaymentCoordinator coordinator) {
        instance.coordinator = coordinator;
    }

    public static void injectSetPresenter(ChoosePaymentFragmentOld instance,
            PaymentSelectionProtocol.PaymentSelectionPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
