/*
 * Builds a PositionAddFragmentProtocol.PositionAddPresenter on demand. get() pulls one value from
 * each of the seven stored providers and hands them, in the same order, to the static presenter
 * method. That method calls presenter on the module's shared INSTANCE and rejects a null result.
 * The constructor and create() only store providers, so nothing is resolved until get() runs, and
 * each get() resolves all seven again.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddFragmentProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PositionAddFragmentModule_PresenterFactory implements Factory<PositionAddFragmentProtocol.PositionAddPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * This is the only String input, and its value is passed as the assortmentIndex argument, second
   * in order.
   */
  private final Provider<String> assortmentIndexProvider;

  private final Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider;

  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public PositionAddFragmentModule_PresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider, Provider<String> assortmentIndexProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPojoResourceDelegate> resourcesProvider) {  
    // The constructor only assigns and calls no provider, so a provider that cannot supply a value
    // yet causes no failure until get() is called.
    this.loginInteractorProvider = loginInteractorProvider;
    this.assortmentIndexProvider = assortmentIndexProvider;
    this.addAssortmentInteractorProvider = addAssortmentInteractorProvider;
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PositionAddFragmentProtocol.PositionAddPresenter get() {  
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order. If any get() throws, the later providers are not called and no presenter is built.
    return presenter(loginInteractorProvider.get(), assortmentIndexProvider.get(), addAssortmentInteractorProvider.get(), assortmentInteractorProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), resourcesProvider.get());
  }

  /**
   * This adds nothing to the constructor, and like it, leaves every provider unresolved.
   */
  public static PositionAddFragmentModule_PresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider, Provider<String> assortmentIndexProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IPojoResourceDelegate> resourcesProvider) {  
    return new PositionAddFragmentModule_PresenterFactory(loginInteractorProvider, assortmentIndexProvider, addAssortmentInteractorProvider, assortmentInteractorProvider, settingsRepositoryProvider, chequeRepositoryProvider, resourcesProvider);
  }

  /** Proxies {@link PositionAddFragmentModule#presenter(LoginInteractor, String, IAddAssortmentInteractor, IAssortmentInteractor, ISettingsRepository, IChequeRepository, IPojoResourceDelegate)}. */
  public static PositionAddFragmentProtocol.PositionAddPresenter presenter(LoginInteractor loginInteractor, String assortmentIndex, IAddAssortmentInteractor addAssortmentInteractor, IAssortmentInteractor assortmentInteractor, ISettingsRepository settingsRepository, IChequeRepository chequeRepository, IPojoResourceDelegate resources) { 
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when it is null, so get() never returns null. The module is
    // reached through its INSTANCE field, which is why this factory stores no module object,
    // unlike the registration factories.
    return Preconditions.checkNotNullFromProvides(PositionAddFragmentModule.INSTANCE.presenter(loginInteractor, assortmentIndex, addAssortmentInteractor, assortmentInteractor, settingsRepository, chequeRepository, resources));
  }
}
