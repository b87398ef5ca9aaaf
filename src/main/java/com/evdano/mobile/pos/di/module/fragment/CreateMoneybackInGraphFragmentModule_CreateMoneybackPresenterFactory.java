/*
 * Creates the money-back presenter for the sales-return editor from twelve dependencies: login,
 * operation and screen interactors, a resource delegate, a String demand index, three mappers, a
 * logger, a factory for BaseOnlineKKtPresenterDelegate, the settings repository and the
 * IKkmDeviceManager. get resolves all twelve on each call and forwards them in a fixed order to
 * CreateMoneybackInGraphFragmentModule.INSTANCE.createMoneybackPresenter. The fields, the
 * constructor, create, get and the static method must list the same dependencies in the same
 * order.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.delegates.BaseOnlineKKtPresenterDelegate;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackProtocol;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.ReturnPositionVmMapper;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.StateToReturnDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMoneybackInGraphFragmentModule_CreateMoneybackPresenterFactory implements Factory<CreateMoneybackProtocol.ICreateMoneybackPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  /**
   * This is the only dependency typed as a bare String, so its type says nothing about what it
   * holds. It reaches the module as the fourth argument, under the name demandIndex.
   */
  private final Provider<String> demandIndexProvider;

  private final Provider<ICreateMoneybackScreenInteractor> interactorProvider;

  /**
   * The presenter receives three mappers: this one for return positions, the operation mapper, and
   * the state-to-return-data mapper.
   */
  private final Provider<ReturnPositionVmMapper> positionVmMapperProvider;

  private final Provider<LoggerInteractor> logProvider;

  private final Provider<SaleReturnOperationMapper> operationMapperProvider;

  private final Provider<StateToReturnDataMapper> stateToReturnDataMapperProvider;

  /**
   * Supplies a BaseOnlineKKtPresenterDelegate.Factory, so the module method receives a factory
   * object and not a delegate.
   */
  private final Provider<BaseOnlineKKtPresenterDelegate.Factory> delegateFactoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  /**
   * Only stores the twelve providers. Nothing is resolved until get runs.
   */
  public CreateMoneybackInGraphFragmentModule_CreateMoneybackPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<String> demandIndexProvider,
      Provider<ICreateMoneybackScreenInteractor> interactorProvider,
      Provider<ReturnPositionVmMapper> positionVmMapperProvider,
      Provider<LoggerInteractor> logProvider,
      Provider<SaleReturnOperationMapper> operationMapperProvider,
      Provider<StateToReturnDataMapper> stateToReturnDataMapperProvider,
      Provider<BaseOnlineKKtPresenterDelegate.Factory> delegateFactoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.demandIndexProvider = demandIndexProvider;
    this.interactorProvider = interactorProvider;
    this.positionVmMapperProvider = positionVmMapperProvider;
    this.logProvider = logProvider;
    this.operationMapperProvider = operationMapperProvider;
    this.stateToReturnDataMapperProvider = stateToReturnDataMapperProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public CreateMoneybackProtocol.ICreateMoneybackPresenter get() {
    // The providers are resolved left to right, from the login interactor to the device manager.
    // An exception from any one of them stops the rest and no presenter is built.
    return createMoneybackPresenter(loginInteractorProvider.get(), operationInteractorProvider.get(), resourceDelegateProvider.get(), demandIndexProvider.get(), interactorProvider.get(), positionVmMapperProvider.get(), logProvider.get(), operationMapperProvider.get(), stateToReturnDataMapperProvider.get(), delegateFactoryProvider.get(), settingsRepositoryProvider.get(), kkmDeviceManagerProvider.get());
  }

  /**
   * Every parameter type differs, the String included, so providers passed in the wrong order fail
   * to compile instead of silently wiring the wrong value.
   */
  public static CreateMoneybackInGraphFragmentModule_CreateMoneybackPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<String> demandIndexProvider,
      Provider<ICreateMoneybackScreenInteractor> interactorProvider,
      Provider<ReturnPositionVmMapper> positionVmMapperProvider,
      Provider<LoggerInteractor> logProvider,
      Provider<SaleReturnOperationMapper> operationMapperProvider,
      Provider<StateToReturnDataMapper> stateToReturnDataMapperProvider,
      Provider<BaseOnlineKKtPresenterDelegate.Factory> delegateFactoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new CreateMoneybackInGraphFragmentModule_CreateMoneybackPresenterFactory(loginInteractorProvider, operationInteractorProvider, resourceDelegateProvider, demandIndexProvider, interactorProvider, positionVmMapperProvider, logProvider, operationMapperProvider, stateToReturnDataMapperProvider, delegateFactoryProvider, settingsRepositoryProvider, kkmDeviceManagerProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, without any providers. demandIndex
   * is taken as a plain String like any other argument.
   */
  public static CreateMoneybackProtocol.ICreateMoneybackPresenter createMoneybackPresenter(
      LoginInteractor loginInteractor, IOperationInteractor operationInteractor,
      IPojoResourceDelegate resourceDelegate, String demandIndex,
      ICreateMoneybackScreenInteractor interactor, ReturnPositionVmMapper positionVmMapper,
      LoggerInteractor log, SaleReturnOperationMapper operationMapper,
      StateToReturnDataMapper stateToReturnDataMapper, BaseOnlineKKtPresenterDelegate.Factory delegateFactory,
      ISettingsRepository settingsRepository, IKkmDeviceManager kkmDeviceManager) {
    // A null presenter from the module turns into a NullPointerException at this point and is
    // never returned.
    return Preconditions.checkNotNullFromProvides(CreateMoneybackInGraphFragmentModule.INSTANCE.createMoneybackPresenter(loginInteractor, operationInteractor, resourceDelegate, demandIndex, interactor, positionVmMapper, log, operationMapper, stateToReturnDataMapper, delegateFactory, settingsRepository, kkmDeviceManager));
  }
}
