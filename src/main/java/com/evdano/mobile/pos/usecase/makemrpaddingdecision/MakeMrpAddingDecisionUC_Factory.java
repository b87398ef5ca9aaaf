/*
 * Assembles MakeMrpAddingDecisionUC for Dagger from six providers: the MRP decoder, the EMC
 * validator, the settings repository, and three interface-typed strategies for banning a sale,
 * selling at the MRP price and selling while ignoring MRP. On each get() all six providers are
 * resolved in field order and forwarded through newInstance to the constructor. Because the
 * strategy fields are typed by interface, the concrete classes from the sibling factories reach
 * this use case only through the bindings the graph declares.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision;

import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.emc.IValidateMrpByEmcUC;
import com.evdano.mobile.pos.usecase.parser.IDecodeMrpUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeMrpAddingDecisionUC_Factory implements Factory<MakeMrpAddingDecisionUC> {
  private final Provider<IDecodeMrpUC> decodeMrpProvider;

  private final Provider<IValidateMrpByEmcUC> validateMrpByEmcUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * This takes any IBanSellIfMrpDoesNotMatchPriceUC binding. The class made by
   * BanSellIfMrpDoesNotMatchPriceUC_Factory arrives here only if it is bound to this interface.
   */
  private final Provider<IBanSellIfMrpDoesNotMatchPriceUC> banSellIfMrpDoesNotMatchPriceProvider;

  private final Provider<ISellWithMrpPriceDecisionUC> sellWithMrpPriceDecisionProvider;

  private final Provider<ISellIgnoringMrpUC> sellIgnoringMrpProvider;

  public MakeMrpAddingDecisionUC_Factory(Provider<IDecodeMrpUC> decodeMrpProvider,
      Provider<IValidateMrpByEmcUC> validateMrpByEmcUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IBanSellIfMrpDoesNotMatchPriceUC> banSellIfMrpDoesNotMatchPriceProvider,
      Provider<ISellWithMrpPriceDecisionUC> sellWithMrpPriceDecisionProvider,
      Provider<ISellIgnoringMrpUC> sellIgnoringMrpProvider) {
    this.decodeMrpProvider = decodeMrpProvider;
    this.validateMrpByEmcUCProvider = validateMrpByEmcUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.banSellIfMrpDoesNotMatchPriceProvider = banSellIfMrpDoesNotMatchPriceProvider;
    this.sellWithMrpPriceDecisionProvider = sellWithMrpPriceDecisionProvider;
    this.sellIgnoringMrpProvider = sellIgnoringMrpProvider;
  }

  @Override
  public MakeMrpAddingDecisionUC get() {
    // Each call makes six lookups, and a provider that throws aborts before construction. Every
    // type is distinct, so a misordered argument would not compile.
    return newInstance(decodeMrpProvider.get(), validateMrpByEmcUCProvider.get(), settingsRepositoryProvider.get(), banSellIfMrpDoesNotMatchPriceProvider.get(), sellWithMrpPriceDecisionProvider.get(), sellIgnoringMrpProvider.get());
  }

  public static MakeMrpAddingDecisionUC_Factory create(Provider<IDecodeMrpUC> decodeMrpProvider,
      Provider<IValidateMrpByEmcUC> validateMrpByEmcUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IBanSellIfMrpDoesNotMatchPriceUC> banSellIfMrpDoesNotMatchPriceProvider,
      Provider<ISellWithMrpPriceDecisionUC> sellWithMrpPriceDecisionProvider,
      Provider<ISellIgnoringMrpUC> sellIgnoringMrpProvider) {
    return new MakeMrpAddingDecisionUC_Factory(decodeMrpProvider, validateMrpByEmcUCProvider, settingsRepositoryProvider, banSellIfMrpDoesNotMatchPriceProvider, sellWithMrpPriceDecisionProvider, sellIgnoringMrpProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies; get() delegates here, so both paths
   * share one constructor call.
   */
  public static MakeMrpAddingDecisionUC newInstance(IDecodeMrpUC decodeMrpUc,
      IValidateMrpByEmcUC validateMrpByEmcUc, ISettingsRepository settingsRepository,
      IBanSellIfMrpDoesNotMatchPriceUC banSellIfMrpDoesNotMatchPriceUc,
      ISellWithMrpPriceDecisionUC sellWithMrpPriceDecisionUc,
      ISellIgnoringMrpUC sellIgnoringMrpUc) {
    return new MakeMrpAddingDecisionUC(decodeMrpUc, validateMrpByEmcUc, settingsRepository, banSellIfMrpDoesNotMatchPriceUc, sellWithMrpPriceDecisionUc, sellIgnoringMrpUc);
  }
}
