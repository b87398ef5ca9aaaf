/*
 * Creates the finish-operation presenter from nine dependencies, among them the screen interactor,
 * the KKM device manager, a sales receipt mapper, module configuration and a flag telling whether
 * the operation is not a return. get() resolves every provider in parameter order and passes the
 * values to the module's provideFinishOperationScreenPresenter, which must return non-null. The
 * flag is held as Provider<Boolean> but the module method takes a primitive, so get() unboxes it
 * on the way in.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.mappers.ISalesReceiptMapper;
import com.evdano.mobile.pos.interactor.screen.finishoperation.IFinishOperationScreenInteractor;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationProtocol;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FinishOperationFragmentModule_ProvideFinishOperationScreenPresenterFactory implements Factory<FinishOperationProtocol.FinishOperationPresenter> {
  private final Provider<FinishOperationProtocol.FinishOperationScreenArguments> screenArgumentsProvider;

  private final Provider<IFinishOperationScreenInteractor> interactorProvider;

  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISalesReceiptMapper> salesReceiptMapperProvider;

  /**
   * Boxed because a Provider needs a reference type; get() unboxes it, so a null from this
   * provider would throw a NullPointerException before the module is called.
   */
  private final Provider<Boolean> isOperationTypeNotReturnProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * Only stores the nine providers; the interactor and the device manager are not created until
   * get() is called.
   */
  public FinishOperationFragmentModule_ProvideFinishOperationScreenPresenterFactory(Provider<FinishOperationProtocol.FinishOperationScreenArguments> screenArgumentsProvider, Provider<IFinishOperationScreenInteractor> interactorProvider, Provider<IPojoResourceDelegate> resourceDelegateProvider, Provider<IKkmDeviceManager> kkmDeviceManagerProvider, Provider<ISalesReceiptMapper> salesReceiptMapperProvider, Provider<Boolean> isOperationTypeNotReturnProvider, Provider<IChequeRepository> chequeRepositoryProvider, Provider<ModuleConfiguration> moduleConfigurationProvider, Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.screenArgumentsProvider = screenArgumentsProvider;
    this.interactorProvider = interactorProvider;
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.salesReceiptMapperProvider = salesReceiptMapperProvider;
    this.isOperationTypeNotReturnProvider = isOperationTypeNotReturnProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public FinishOperationProtocol.FinishOperationPresenter get() {
    // Arguments are evaluated left to right, so the screen arguments are resolved first and the
    // fiscal settings repository last; the interactor is obtained before the presenter exists, and
    // the Boolean is unboxed as it is passed.
    return provideFinishOperationScreenPresenter(screenArgumentsProvider.get(), interactorProvider.get(), resourceDelegateProvider.get(), kkmDeviceManagerProvider.get(), salesReceiptMapperProvider.get(), isOperationTypeNotReturnProvider.get(), chequeRepositoryProvider.get(), moduleConfigurationProvider.get(), fiscalSettingsRepoProvider.get());
  }

  /**
   * Convenience factory for component code; its argument order mirrors the constructor and
   * therefore the resolution order in get().
   */
  public static FinishOperationFragmentModule_ProvideFinishOperationScreenPresenterFactory create(Provider<FinishOperationProtocol.FinishOperationScreenArguments> screenArgumentsProvider, Provider<IFinishOperationScreenInteractor> interactorProvider, Provider<IPojoResourceDelegate> resourceDelegateProvider, Provider<IKkmDeviceManager> kkmDeviceManagerProvider, Provider<ISalesReceiptMapper> salesReceiptMapperProvider, Provider<Boolean> isOperationTypeNotReturnProvider, Provider<IChequeRepository> chequeRepositoryProvider, Provider<ModuleConfiguration> moduleConfigurationProvider, Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new FinishOperationFragmentModule_ProvideFinishOperationScreenPresenterFactory(screenArgumentsProvider, interactorProvider, resourceDelegateProvider, kkmDeviceManagerProvider, salesReceiptMapperProvider, isOperationTypeNotReturnProvider, chequeRepositoryProvider, moduleConfigurationProvider, fiscalSettingsRepoProvider);
  }

  /**
   * Takes a primitive boolean, so callers that already hold resolved values skip the boxing step;
   * the module's result goes through checkNotNullFromProvides, which throws a NullPointerException
   * on null.
   */
  public static FinishOperationProtocol.FinishOperationPresenter provideFinishOperationScreenPresenter(FinishOperationProtocol.FinishOperationScreenArguments screenArguments, IFinishOperationScreenInteractor interactor, IPojoResourceDelegate resourceDelegate, IKkmDeviceManager kkmDeviceManager, ISalesReceiptMapper salesReceiptMapper, boolean isOperationTypeNotReturn, IChequeRepository chequeRepository, ModuleConfiguration moduleConfiguration, IFiscalSettingsRepo fiscalSettingsRepo) {
    return Preconditions.checkNotNullFromProvides(FinishOperationFragmentModule.INSTANCE.provideFinishOperationScreenPresenter(screenArguments, interactor, resourceDelegate, kkmDeviceManager, salesReceiptMapper, isOperationTypeNotReturn, chequeRepository, moduleConfiguration, fiscalSettingsRepo));
  }
}
