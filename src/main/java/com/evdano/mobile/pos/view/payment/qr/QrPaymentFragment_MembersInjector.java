/*
 * Sets the injectable fields of a QrPaymentFragment that already exists. injectMembers sets three
 * values in order. The Android injector and the view-model factory go through the static helpers
 * of the two base injectors, and the payment coordinator goes through this class's own helper. The
 * providers are stored at construction and read only when injectMembers runs.
 */
package com.evdano.mobile.pos.view.payment.qr;

import com.evdano.mobile.mvibase.BaseDialogFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.payment.qr.coordinator.IQrPaymentCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class QrPaymentFragment_MembersInjector implements MembersInjector<QrPaymentFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

    private final Provider<IQrPaymentCoordinator> coordinatorProvider;

    public QrPaymentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider, Provider<IQrPaymentCoordinator> coordinatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.abstractFactoryProvider = abstractFactoryProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static MembersInjector<QrPaymentFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider, Provider<IQrPaymentCoordinator> coordinatorProvider) {
        return new QrPaymentFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
    }

    /**
     * DoubleCheck.lazy does not call the factory provider here. Its first get() on the Lazy calls
     * the provider, and later calls return that same value, while the other two providers are
     * called at once.
     */
    @Override
    public void injectMembers(QrPaymentFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDialogFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
        injectCoordinator(instance, coordinatorProvider.get());
    }

    /**
     * The coordinator field is written directly, so it must stay non-private and visible to this
     * package. It is assigned with no null check.
     */
    public static void injectCoordinator(QrPaymentFragment instance, IQrPaymentCoordinator coordinator) {
        instance.coordinator = coordinator;
    }
}
