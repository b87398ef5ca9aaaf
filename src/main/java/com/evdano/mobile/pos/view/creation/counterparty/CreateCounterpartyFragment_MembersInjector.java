/*
 * Dagger members injector for CreateCounterpartyFragment. It holds a provider of the creation
 * presenter and, on each injectMembers call, takes a presenter from that provider and writes it
 * into the fragment's package-visible mPresenter field.
 */
package com.evdano.mobile.pos.view.creation.counterparty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCounterpartyFragment_MembersInjector
    implements MembersInjector<CreateCounterpartyFragment> {
  private final Provider<CreateCounterpartyFragmentProtocol.CreationPresenter> mPresenterProvider;

  public CreateCounterpartyFragment_MembersInjector(
      Provider<CreateCounterpartyFragmentProtocol.CreationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateCounterpartyFragment> create(
      Provider<CreateCounterpartyFragmentProtocol.CreationPresenter> mPresenterProvider) {
    return new CreateCounterpartyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCounterpartyFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CreateCounterpartyFragment instance, CreateCounterpartyFragmentProtocol.CreationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
