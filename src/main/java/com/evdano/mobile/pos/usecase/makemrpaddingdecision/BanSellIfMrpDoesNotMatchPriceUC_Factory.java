/*
 * Supplies BanSellIfMrpDoesNotMatchPriceUC objects, which take no dependencies. The factory is one
 * shared instance, but each get() makes a new use case.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision;

import dagger.internal.Factory;

public final class BanSellIfMrpDoesNotMatchPriceUC_Factory implements Factory<BanSellIfMrpDoesNotMatchPriceUC> {
  @Override
  public BanSellIfMrpDoesNotMatchPriceUC get() {
    return newInstance();
  }

  public static BanSellIfMrpDoesNotMatchPriceUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BanSellIfMrpDoesNotMatchPriceUC newInstance() {
    return new BanSellIfMrpDoesNotMatchPriceUC();
  }

  /**
   * Class initialisation builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final BanSellIfMrpDoesNotMatchPriceUC_Factory INSTANCE = new BanSellIfMrpDoesNotMatchPriceUC_Factory();
  }
}
