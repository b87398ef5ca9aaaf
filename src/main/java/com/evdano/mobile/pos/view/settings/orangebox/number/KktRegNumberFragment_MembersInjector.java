/*
 * Gives an existing KktRegNumberFragment its registration-number presenter. The provider is stored
 * at construction and read each time injectMembers runs, and the result is passed through the
 * static injectRegNumberPresenter.
 */
package com.evdano.mobile.pos.view.settings.orangebox.number;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KktRegNumberFragment_MembersInjector implements MembersInjector<KktRegNumberFragment> {
    private final Provider<KktRegistrationNumberProtocol.KktRegNumberPresenter> regNumberPresenterProvider;

    public KktRegNumberFragment_MembersInjector(
        Provider<KktRegistrationNumberProtocol.KktRegNumberPresenter> regNumberPresenterProvider) {
        this.regNumberPresenterProvider = regNumberPresenterProvider;
    }

    public static MembersInjector<KktRegNumberFragment> create(
        Provider<KktRegistrationNumberProtocol.KktRegNumberPresenter> regNumberPresenterProvider) {
        return new KktRegNumberFragment_MembersInjector(regNumberPresenterProvider);
    }

    @Override
    public void injectMembers(KktRegNumberFragment instance) {
        injectRegNumberPresenter(instance, regNumberPresenterProvider.get());
    }

    /**
     * The field is set directly, so it must stay non-private. A second injectMembers call on the
     * same fragment replaces the presenter with whatever the provider returns the second time.
     */
    public static void injectRegNumberPresenter(KktRegNumberFragment instance,
        KktRegistrationNumberProtocol.KktRegNumberPresenter regNumberPresenter) {
        instance.regNumberPresenter = regNumberPresenter;
    }
}
