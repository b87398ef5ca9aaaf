/*
 * Fills the injectable fields of an already constructed CreateCounterpartyConfirmationFragment
 * from three providers. The Android injector and the view-model factory are set through the parent
 * classes' injectors, and the confirmation coordinator is set here. Each injectMembers call pulls
 * values from the providers again, so the scope bound to each provider decides whether fragments
 * share those objects.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator.ICreateCounterpartyConfirmationCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationFragment_MembersInjector implements MembersInjector<CreateCounterpartyConfirmationFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;
    private final Provider<ICreateCounterpartyConfirmationCoordinator> coordinatorProvider;

    public CreateCounterpartyConfirmationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider, Provider<ICreateCounterpartyConfirmationCoordinator> coordinatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.abstractFactoryProvider = abstractFactoryProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static MembersInjector<CreateCounterpartyConfirmationFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider, Provider<ICreateCounterpartyConfirmationCoordinator> coordinatorProvider) {
        return new CreateCounterpartyConfirmationFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
    }

    @Override
    public void injectMembers(CreateCounterpartyConfirmationFragment instance) {
        // Parent-class fields are filled first, following the class hierarchy from the base
        // fragment down.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // DoubleCheck.lazy wraps the provider, so the factory is fetched only when the fragment
        // first asks for it and is then cached for that fragment.
        BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
        injectCoordinator(instance, coordinatorProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's coordinator field must be visible within this
     * package. Being static, it can set this one field without a full injector instance.
     */
    public static void injectCoordinator(CreateCounterpartyConfirmationFragment instance, ICreateCounterpartyConfirmationCoordinator coordinator) {
        instance.coordinator = coordinator;
    }
}
