/*
 * Supplies GetNotificationsUC objects to dependency injection from four providers: three
 * notification sources and a coroutine dispatcher. The constructor and create() only store the
 * providers. Each get() takes one value from every provider, in parameter order, and passes them
 * through newInstance to the GetNotificationsUC constructor. Nothing is cached, so every get()
 * builds a new use case.
 */
package com.evdano.mobile.pos.usecase.notifications;

import com.evdano.mobile.notification_config.IGetNotificationsForUserUC;
import com.evdano.mobile.piot.uc.IGetMarkingNotificationUC;
import com.evdano.mobile.sharedconfiguration.IGetTogglesNotificationsUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetNotificationsUC_Factory implements Factory<GetNotificationsUC> {
    private final Provider<IGetNotificationsForUserUC> getNotificationsForUserUCProvider;

    private final Provider<IGetMarkingNotificationUC> getMarkingNotificationUCProvider;

    private final Provider<IGetTogglesNotificationsUC> getTogglesNotificationsUCProvider;

    /**
     * Supplies the CoroutineDispatcher passed as the last constructor argument; which dispatcher
     * that is depends on the binding behind this provider, not on this factory.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public GetNotificationsUC_Factory(Provider<IGetNotificationsForUserUC> getNotificationsForUserUCProvider,
            Provider<IGetMarkingNotificationUC> getMarkingNotificationUCProvider,
            Provider<IGetTogglesNotificationsUC> getTogglesNotificationsUCProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.getNotificationsForUserUCProvider = getNotificationsForUserUCProvider;
        this.getMarkingNotificationUCProvider = getMarkingNotificationUCProvider;
        this.getTogglesNotificationsUCProvider = getTogglesNotificationsUCProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetNotificationsUC get() {
        // All four providers are called again on every get(), so each new use case receives
        // whatever the providers return at that moment.
        return newInstance(getNotificationsForUserUCProvider.get(), getMarkingNotificationUCProvider.get(), getTogglesNotificationsUCProvider.get(), dispatcherProvider.get());
    }

    public static GetNotificationsUC_Factory create(
            Provider<IGetNotificationsForUserUC> getNotificationsForUserUCProvider,
            Provider<IGetMarkingNotificationUC> getMarkingNotificationUCProvider,
            Provider<IGetTogglesNotificationsUC> getTogglesNotificationsUCProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        // Returns a new factory on each call, holding the four providers it was given.
        return new GetNotificationsUC_Factory(getNotificationsForUserUCProvider, getMarkingNotificationUCProvider, getTogglesNotificationsUCProvider, dispatcherProvider);
    }

    public static GetNotificationsUC newInstance(
            IGetNotificationsForUserUC getNotificationsForUserUC,
            IGetMarkingNotificationUC getMarkingNotificationUC,
            IGetTogglesNotificationsUC getTogglesNotificationsUC, CoroutineDispatcher dispatcher) {
        return new GetNotificationsUC(getNotificationsForUserUC, getMarkingNotificationUC, getTogglesNotificationsUC, dispatcher);
    }
}
