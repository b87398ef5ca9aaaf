/*
 * Supplies SaleScreenInteractor instances from seven collaborators: local settings, the KKM device
 * manager, code validation state, the operation interactor, general settings, the cheque
 * repository and the assortment-adding interactor. The factory stores one provider per
 * collaborator and resolves all seven each time get runs. It then passes them to newInstance,
 * which calls the interactor constructor in the same parameter order. create builds the factory
 * from providers, while newInstance lets callers pass ready objects.
 */
package com.evdano.mobile.pos.interactor.screen.sale;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Carries no state beyond the seven providers, so one factory can serve repeated get calls.
 */
public final class SaleScreenInteractor_Factory implements Factory<SaleScreenInteractor> {
  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider;

  /**
   * Providers are stored as given without being called, so no collaborator is created along with
   * the factory.
   */
  public SaleScreenInteractor_Factory(Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider) {
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.addAssortmentInteractorProvider = addAssortmentInteractorProvider;
  }

  @Override
  public SaleScreenInteractor get() {
    // Every call resolves all seven providers and constructs a new interactor. Whether those
    // collaborators are shared between interactors depends on the providers, not on this factory.
    return newInstance(localSettingsRepoProvider.get(), kkmDeviceManagerProvider.get(), validationStateRepositoryProvider.get(), operationInteractorProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), addAssortmentInteractorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, so callers can obtain the factory through a
   * static method.
   */
  public static SaleScreenInteractor_Factory create(
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider) {
    return new SaleScreenInteractor_Factory(localSettingsRepoProvider, kkmDeviceManagerProvider, validationStateRepositoryProvider, operationInteractorProvider, settingsRepositoryProvider, chequeRepositoryProvider, addAssortmentInteractorProvider);
  }

  /**
   * Shared construction route for get and for direct callers. The argument order mirrors the
   * interactor constructor, and all seven types differ, so a misplaced argument fails to compile.
   */
  public static SaleScreenInteractor newInstance(ILocalSettingsRepo localSettingsRepo,
      IKkmDeviceManager kkmDeviceManager,
      ICodeValidationStateRepository validationStateRepository,
      IOperationInteractor operationInteractor, ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository, IAddAssortmentInteractor addAssortmentInteractor) {
    return new SaleScreenInteractor(localSettingsRepo, kkmDeviceManager, validationStateRepository, operationInteractor, settingsRepository, chequeRepository, addAssortmentInteractor);
  }
}
