/*
 * Sets the fragment's presenter and arguments from two providers, one instance of each per
 * injection. injectMembers takes the presenter first and then the arguments. The static inject
 * methods let either field be set on its own by writing the package-private field directly.
 */
package com.evdano.mobile.pos.view.bonus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusChangeFragment_MembersInjector implements MembersInjector<BonusChangeFragment> {

    private final Provider<BonusChangeProtocol.IBonusChangePresenter> mPresenterProvider;
    private final Provider<BonusChangeArgs> argsProvider;

    public BonusChangeFragment_MembersInjector(Provider<BonusChangeProtocol.IBonusChangePresenter> mPresenterProvider, Provider<BonusChangeArgs> argsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector<BonusChangeFragment> create(Provider<BonusChangeProtocol.IBonusChangePresenter> mPresenterProvider, Provider<BonusChangeArgs> argsProvider) {
        return new BonusChangeFragment_MembersInjector(mPresenterProvider, argsProvider);
    }

    @Override
    public void injectMembers(BonusChangeFragment instance) {
        // Each call to injectMembers asks the providers anew, so whether instances are shared
        // depends on how the providers are scoped.
        injectMPresenter(instance, mPresenterProvider.get());
        injectArgs(instance, argsProvider.get());
    }

    public static void injectMPresenter(BonusChangeFragment instance, BonusChangeProtocol.IBonusChangePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectArgs(BonusChangeFragment instance, BonusChangeArgs args) {
        instance.args = args;
    }
}
