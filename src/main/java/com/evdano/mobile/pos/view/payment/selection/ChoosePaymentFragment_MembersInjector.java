/*
 * Fills the dependencies of a ChoosePaymentFragment in the same order as the injector for the
 * older fragment: base-class members first, then the fragment's configuration and coordinator,
 * with no presenter set. Each injectMembers call asks every provider again, so which instances the
 * fragment receives depends on how the providers are scoped.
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

public final class ChoosePaymentFragment_MembersInjector implements MembersInjector<ChoosePaymentFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

    private final Provider<ModuleConfiguration> configurationProvider;

    private final Provider<IChoosePaymentCoordinator> coordinatorProvider;

    public ChoosePaymentFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
            Provider<ModuleConfiguration> configurationProvider,
            Provider<IChoosePaymentCoordinator> coordinatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.abstractFactoryProvider = abstractFactoryProvider;
        this.configurationProvider = configurationProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static MembersInjector<ChoosePaymentFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
            Provider<ModuleConfiguration> configurationProvider,
            Provider<IChoosePaymentCoordinator> coordinatorProvider) {
        // Only stores the four providers; none is read until injectMembers runs.
        return new ChoosePaymentFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, configurationProvider, coordinatorProvider);
    }

    @Override
    public void injectMembers(ChoosePaymentFragment instance) {
        // The base DaggerFragment injector is set first, before any member declared lower in the
        // class hierarchy.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Wrapped with DoubleCheck.lazy, so the view model factory is obtained only on first use
        // and then reused by that fragment.
        BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
        injectConfiguration(instance, configurationProvider.get());
        injectCoordinator(instance, coordinatorProvider.get());
    }

    public static void injectConfiguration(ChoosePaymentFragment instance,
            ModuleConfiguration configuration) {
        // Writes the field directly from another class in the package, so the field cannot be
        // private and no setter code runs.
        instance.configuration = configuration;
    }

    public static void injectCoordinator(ChoosePaymentFragment instance,
            IChoosePaymentCoordinator coordinator) {
        instance.coordinator = coordinator;
    }
}
