/*
 * Supplies the assortment list dialog's presenter builder from a held PresenterModule plus an
 * assortment interactor, the settings repository and a tracking code parser. get() resolves the
 * three providers in order and forwards them, with the module, to the static
 * provideAssortmentListPresenter, which calls the module and rejects a null result. Nothing is
 * cached, so each get() yields whatever the module method returns for freshly resolved
 * dependencies.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListDialogProtocol;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideAssortmentListPresenterFactory implements Factory<AssortmentListDialogProtocol.AssortmentListPresenterBuilder> {
  /**
   * Held because the provision is an instance method of PresenterModule.
   */
  private final PresenterModule module;

  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  public PresenterModule_ProvideAssortmentListPresenterFactory(PresenterModule module,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    this.module = module;
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
  }

  @Override
  public AssortmentListDialogProtocol.AssortmentListPresenterBuilder get() {
    // Dependencies are resolved left to right: interactor, then settings repository, then parser.
    // An exception from one stops the rest.
    return provideAssortmentListPresenter(module, assortmentInteractorProvider.get(), settingsRepositoryProvider.get(), trackingCodeParserProvider.get());
  }

  /**
   * Captures the providers without resolving any of them.
   */
  public static PresenterModule_ProvideAssortmentListPresenterFactory create(PresenterModule module,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider) {
    return new PresenterModule_ProvideAssortmentListPresenterFactory(module, assortmentInteractorProvider, settingsRepositoryProvider, trackingCodeParserProvider);
  }

  public static AssortmentListDialogProtocol.AssortmentListPresenterBuilder provideAssortmentListPresenter(
      PresenterModule instance, IAssortmentInteractor assortmentInteractor,
      ISettingsRepository settingsRepository, ITrackingCodeParser trackingCodeParser) {
    // NullPointerException is thrown here if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssortmentListPresenter(assortmentInteractor, settingsRepository, trackingCodeParser));
  }
}
