/*
 * Supplies CardReturnProtocol.Arguments for the card return screen. get() resolves the
 * CardReturnFragment and passes it to the singleton CardReturnFragmentModule's provideArguments.
 * Nothing besides the fragment provider is stored, so each get() asks the module anew.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnFragment;
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CardReturnFragmentModule_ProvideArgumentsFactory implements Factory<CardReturnProtocol.Arguments> {
  private final Provider<CardReturnFragment> fragmentProvider;

  public CardReturnFragmentModule_ProvideArgumentsFactory(
      Provider<CardReturnFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CardReturnProtocol.Arguments get() {
    return provideArguments(fragmentProvider.get());
  }

  public static CardReturnFragmentModule_ProvideArgumentsFactory create(
      Provider<CardReturnFragment> fragmentProvider) {
    return new CardReturnFragmentModule_ProvideArgumentsFactory(fragmentProvider);
  }

  /**
   * A null Arguments from the module throws a NullPointerException through
   * checkNotNullFromProvides rather than being injected.
   */
  public static CardReturnProtocol.Arguments provideArguments(CardReturnFragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        CardReturnFragmentModule.INSTANCE.provideArguments(fragment));
  }
}
