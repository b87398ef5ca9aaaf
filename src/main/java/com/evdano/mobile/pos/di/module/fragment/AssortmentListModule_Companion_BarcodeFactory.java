/*
 * Supplies the barcode String for AssortmentListDialogFragment injection by calling
 * AssortmentListModule.Companion.barcode on the fragment the provider returns.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AssortmentListModule_Companion_BarcodeFactory implements Factory<String> {
  private final Provider<AssortmentListDialogFragment> fragmentProvider;

  public AssortmentListModule_Companion_BarcodeFactory(
      Provider<AssortmentListDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call looks up the fragment again and derives the barcode anew through the companion.
   */
  @Override
  public String get() {
    return barcode(fragmentProvider.get());
  }

  public static AssortmentListModule_Companion_BarcodeFactory create(
      Provider<AssortmentListDialogFragment> fragmentProvider) {
    return new AssortmentListModule_Companion_BarcodeFactory(fragmentProvider);
  }

  public static String barcode(AssortmentListDialogFragment fragment) {
    // If the companion returns null, checkNotNullFromProvides throws NullPointerException, so an
    // injected barcode is never null.
    return Preconditions.checkNotNullFromProvides(AssortmentListModule.Companion.barcode(fragment));
  }
}
