/*
 * Produces the RetailProcessingData for MainRetailProcessingFragment by giving the fragment
 * instance to MainRetailProcessingFragmentModule.Companion.providesRetailProcessingData and
 * rejecting a null result. The fragment provider is read only when get runs.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.pos.view.payment.kktoperation.MainRetailProcessingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainRetailProcessingFragmentModule_Companion_ProvidesRetailProcessingDataFactory implements Factory<RetailProcessingData> {
  private final Provider<MainRetailProcessingFragment> fragmentProvider;

  public MainRetailProcessingFragmentModule_Companion_ProvidesRetailProcessingDataFactory(
      Provider<MainRetailProcessingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RetailProcessingData get() {
    // Nothing is stored, so each get derives the data from the fragment again and returns whatever
    // the module method yields at that moment.
    return providesRetailProcessingData(fragmentProvider.get());
  }

  public static MainRetailProcessingFragmentModule_Companion_ProvidesRetailProcessingDataFactory create(
      Provider<MainRetailProcessingFragment> fragmentProvider) {
    return new MainRetailProcessingFragmentModule_Companion_ProvidesRetailProcessingDataFactory(fragmentProvider);
  }

  public static RetailProcessingData providesRetailProcessingData(
      MainRetailProcessingFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // stopping injection at this binding rather than handing null to consumers such as a model
    // factory.
    return Preconditions.checkNotNullFromProvides(MainRetailProcessingFragmentModule.Companion.providesRetailProcessingData(fragment));
  }
}
