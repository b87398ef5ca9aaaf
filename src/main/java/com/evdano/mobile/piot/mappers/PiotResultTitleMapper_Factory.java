/*
 * Builds PiotResultTitleMapper instances for injection, each given the IMarkingSettingsRepo that
 * the stored provider returns when get() runs.
 */
package com.evdano.mobile.piot.mappers;

import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotResultTitleMapper_Factory implements Factory<PiotResultTitleMapper> {
  /**
   * The repository is read lazily rather than in the constructor, so it is not resolved until a
   * mapper is needed.
   */
  private final Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider;

  public PiotResultTitleMapper_Factory(
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider) {
    this.markingSettingsRepositoryProvider = markingSettingsRepositoryProvider;
  }

  @Override
  public PiotResultTitleMapper get() {
    return newInstance(markingSettingsRepositoryProvider.get());
  }

  public static PiotResultTitleMapper_Factory create(
      Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider) {
    return new PiotResultTitleMapper_Factory(markingSettingsRepositoryProvider);
  }

  /**
   * This is the direct construction path for an already resolved repository; get() routes through
   * here, so both paths build the mapper the same way.
   */
  public static PiotResultTitleMapper newInstance(IMarkingSettingsRepo markingSettingsRepository) {
    return new PiotResultTitleMapper(markingSettingsRepository);
  }
}
