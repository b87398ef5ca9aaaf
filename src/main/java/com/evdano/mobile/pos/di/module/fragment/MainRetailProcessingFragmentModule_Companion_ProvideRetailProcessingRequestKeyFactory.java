/*
 * Provides the String request key for MainRetailProcessingFragment. The key comes from
 * MainRetailProcessingFragmentModule.Companion.provideRetailProcessingRequestKey, given the
 * fragment instance. It is computed anew on every get call, and a null key is rejected before it
 * reaches any consumer.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.kktoperation.MainRetailProcessingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainRetailProcessingFragmentModule_Companion_ProvideRetailProcessingRequestKeyFactory implements Factory<String> {
  private final Provider<MainRetailProcessingFragment> fragmentProvider;

  public MainRetailProcessingFragmentModule_Companion_ProvideRetailProcessingRequestKeyFactory(
      Provider<MainRetailProcessingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched only at this point, so the key reflects the fragment as it is when
    // the binding is requested.
    return provideRetailProcessingRequestKey(fragmentProvider.get());
  }

  public static MainRetailProcessingFragmentModule_Companion_ProvideRetailProcessingRequestKeyFactory create(
      Provider<MainRetailProcessingFragment> fragmentProvider) {
    return new MainRetailProcessingFragmentModule_Companion_ProvideRetailProcessingRequestKeyFactory(fragmentProvider);
  }

  public static String provideRetailProcessingRequestKey(MainRetailProcessingFragment fragment) {
    // checkNotNullFromProvides turns a null key into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(MainRetailProcessingFragmentModule.Companion.provideRetailProcessingRequestKey(fragment));
  }
}
