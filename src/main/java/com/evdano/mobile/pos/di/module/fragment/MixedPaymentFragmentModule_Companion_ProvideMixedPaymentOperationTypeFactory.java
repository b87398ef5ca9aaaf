/*
 * Derives the operation type for the mixed payment screen from its fragment by delegating to the
 * module's Companion. The fragment is fetched from its provider at the moment get is called.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixedPaymentFragmentModule_Companion_ProvideMixedPaymentOperationTypeFactory implements Factory<OperationType> {
  private final Provider<MixedPaymentFragment> fragmentProvider;

  public MixedPaymentFragmentModule_Companion_ProvideMixedPaymentOperationTypeFactory(
      Provider<MixedPaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached, so each call reads the fragment provider and asks the module again.
   */
  @Override
  public OperationType get() {
    return provideMixedPaymentOperationType(fragmentProvider.get());
  }

  public static MixedPaymentFragmentModule_Companion_ProvideMixedPaymentOperationTypeFactory create(
      Provider<MixedPaymentFragment> fragmentProvider) {
    return new MixedPaymentFragmentModule_Companion_ProvideMixedPaymentOperationTypeFactory(fragmentProvider);
  }

  /**
   * Static entry point. checkNotNullFromProvides throws NullPointerException if the module yields
   * no operation type.
   */
  public static OperationType provideMixedPaymentOperationType(MixedPaymentFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MixedPaymentFragmentModule.Companion.provideMixedPaymentOperationType(fragment));
  }
}
