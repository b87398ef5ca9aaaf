/*
 * Sets the finish presenter on an existing KktRegFinishFragment, taking it from a provider stored
 * at construction. injectMembers reads the provider once per call and passes the value to the
 * static injectFinishPresenter. That helper can also be called directly with a presenter that is
 * already built.
 */
package com.evdano.mobile.pos.view.settings.orangebox.finish;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KktRegFinishFragment_MembersInjector implements MembersInjector<KktRegFinishFragment> {
    private final Provider<KktRegistrationFinishProtocol.KktRegFinishPresenter> finishPresenterProvider;

    public KktRegFinishFragment_MembersInjector(
        Provider<KktRegistrationFinishProtocol.KktRegFinishPresenter> finishPresenterProvider) {
        this.finishPresenterProvider = finishPresenterProvider;
    }

    public static MembersInjector<KktRegFinishFragment> create(
        Provider<KktRegistrationFinishProtocol.KktRegFinishPresenter> finishPresenterProvider) {
        return new KktRegFinishFragment_MembersInjector(finishPresenterProvider);
    }

    @Override
    public void injectMembers(KktRegFinishFragment instance) {
        injectFinishPresenter(instance, finishPresenterProvider.get());
    }

    /**
     * The field is written directly, so finishPresenter must stay non-private. Any earlier value
     * is overwritten, and no null check is made.
     */
    public static void injectFinishPresenter(KktRegFinishFragment instance,
        KktRegistrationFinishProtocol.KktRegFinishPresenter finishPresenter) {
        instance.finishPresenter = finishPresenter;
    }
}
