/*
 * Assembles SaveReservesUC from two narrower use cases, one for bundle reserves and one for goods
 * reserves, both held as providers of their interfaces. get() resolves the bundle saver before the
 * goods saver and forwards both through newInstance to the constructor. Because the dependencies
 * are typed by interface, the use case receives whichever implementations the graph binds to them.
 */
package com.evdano.mobile.cart.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveReservesUC_Factory implements Factory<SaveReservesUC> {
  private final Provider<ISaveBundleReservesUC> saveBundleReservesUCProvider;

  private final Provider<ISaveGoodsReservesUC> saveGoodsReservesUCProvider;

  public SaveReservesUC_Factory(Provider<ISaveBundleReservesUC> saveBundleReservesUCProvider,
      Provider<ISaveGoodsReservesUC> saveGoodsReservesUCProvider) {
    this.saveBundleReservesUCProvider = saveBundleReservesUCProvider;
    this.saveGoodsReservesUCProvider = saveGoodsReservesUCProvider;
  }

  @Override
  public SaveReservesUC get() {
    // Both providers are asked on every call, so each new SaveReservesUC gets whatever instances
    // the bindings' scopes yield at that moment.
    return newInstance(saveBundleReservesUCProvider.get(), saveGoodsReservesUCProvider.get());
  }

  public static SaveReservesUC_Factory create(
      Provider<ISaveBundleReservesUC> saveBundleReservesUCProvider,
      Provider<ISaveGoodsReservesUC> saveGoodsReservesUCProvider) {
    return new SaveReservesUC_Factory(saveBundleReservesUCProvider, saveGoodsReservesUCProvider);
  }

  public static SaveReservesUC newInstance(ISaveBundleReservesUC saveBundleReservesUC,
      ISaveGoodsReservesUC saveGoodsReservesUC) {
    return new SaveReservesUC(saveBundleReservesUC, saveGoodsReservesUC);
  }
}
