/*
 * Obtains the contact for the mixed payment screen from its fragment through the module's
 * Companion method, reading the fragment from its provider on each get call.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentContactFactory implements Factory<Contact> {
  private final Provider<MixedPaymentFragment> fragmentProvider;

  public MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentContactFactory(
      Provider<MixedPaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No result is stored, so repeated calls go back to the fragment provider and the module each
   * time.
   */
  @Override
  public Contact get() {
    return providesMixedPaymentContact(fragmentProvider.get());
  }

  public static MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentContactFactory create(
      Provider<MixedPaymentFragment> fragmentProvider) {
    return new MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentContactFactory(fragmentProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null, so
   * a caller never receives a null contact.
   */
  public static Contact providesMixedPaymentContact(MixedPaymentFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MixedPaymentFragmentModule.Companion.providesMixedPaymentContact(fragment));
  }
}
