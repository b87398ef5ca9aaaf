/*
 * Builds MakeMrpAddingDecisionInOrderUC for Dagger from three providers: an MRP decoder, an
 * EMC-based MRP validator and the settings repository. Each get() resolves all three and passes
 * them to newInstance. Unlike MakeMrpAddingDecisionUC_Factory, it takes none of the three
 * sell-strategy use cases.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision;

import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.emc.IValidateMrpByEmcUC;
import com.evdano.mobile.pos.usecase.parser.IDecodeMrpUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeMrpAddingDecisionInOrderUC_Factory implements Factory<MakeMrpAddingDecisionInOrderUC> {
  private final Provider<IDecodeMrpUC> decodeMrpUcProvider;

  private final Provider<IValidateMrpByEmcUC> validateMrpByEmcUcProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public MakeMrpAddingDecisionInOrderUC_Factory(Provider<IDecodeMrpUC> decodeMrpUcProvider,
      Provider<IValidateMrpByEmcUC> validateMrpByEmcUcProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.decodeMrpUcProvider = decodeMrpUcProvider;
    this.validateMrpByEmcUcProvider = validateMrpByEmcUcProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MakeMrpAddingDecisionInOrderUC get() {
    // The order is decoder, validator, then settings, and it must match newInstance's parameters;
    // the types all differ, so a mismatch fails to compile.
    return newInstance(decodeMrpUcProvider.get(), validateMrpByEmcUcProvider.get(), settingsRepositoryProvider.get());
  }

  public static MakeMrpAddingDecisionInOrderUC_Factory create(
      Provider<IDecodeMrpUC> decodeMrpUcProvider,
      Provider<IValidateMrpByEmcUC> validateMrpByEmcUcProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new MakeMrpAddingDecisionInOrderUC_Factory(decodeMrpUcProvider, validateMrpByEmcUcProvider, settingsRepositoryProvider);
  }

  /**
   * Constructs the use case from concrete dependencies without involving any providers, and get()
   * delegates here.
   */
  public static MakeMrpAddingDecisionInOrderUC newInstance(IDecodeMrpUC decodeMrpUc,
      IValidateMrpByEmcUC validateMrpByEmcUc, ISettingsRepository settingsRepository) {
    return new MakeMrpAddingDecisionInOrderUC(decodeMrpUc, validateMrpByEmcUc, settingsRepository);
  }
}
