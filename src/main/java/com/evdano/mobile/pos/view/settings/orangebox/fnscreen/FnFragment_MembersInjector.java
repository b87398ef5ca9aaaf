/*
 * Injects the presenter of an FnFragment: injectMembers takes one presenter from the stored
 * provider and passes it to the static injectFnPresenter, which assigns it straight to the field.
 */
package com.evdano.mobile.pos.view.settings.orangebox.fnscreen;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FnFragment_MembersInjector implements MembersInjector<FnFragment> {
    private final Provider<FnProtocol.FnPresenter> fnPresenterProvider;

    public FnFragment_MembersInjector(Provider<FnProtocol.FnPresenter> fnPresenterProvider) {
        this.fnPresenterProvider = fnPresenterProvider;
    }

    public static MembersInjector<FnFragment> create(
        Provider<FnProtocol.FnPresenter> fnPresenterProvider) {
        return new FnFragment_MembersInjector(fnPresenterProvider);
    }

    @Override
    public void injectMembers(FnFragment instance) {
        injectFnPresenter(instance, fnPresenterProvider.get());
    }

    /**
     * Because of the direct assignment, fnPresenter must stay non-private and visible in this
     * package.
     */
    public static void injectFnPresenter(FnFragment instance, FnProtocol.FnPresenter fnPresenter) {
        instance.fnPresenter = fnPresenter;
    }
}
