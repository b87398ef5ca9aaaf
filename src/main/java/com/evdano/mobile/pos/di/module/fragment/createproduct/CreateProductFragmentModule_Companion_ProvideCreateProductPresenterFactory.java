/*
 * Supplies a CreateProductFragmentProtocol.CreationPresenterBuilder by resolving six
 * collaborators, including an Android Context, and passing them to
 * CreateProductFragmentModule.Companion.provideCreateProductPresenter. The providers are stored at
 * construction and queried only inside get(), once each and in parameter order. Every request
 * therefore resolves the context and interactors again and calls the module again. The static
 * method null-checks the module's result, and that checked builder is what callers of get()
 * receive.
 */
package com.evdano.mobile.pos.di.module.fragment.createproduct;

import android.content.Context;

import com.evdano.mobile.api.IRequestSyncUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.creation.product.CreateProductFragmentProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateProductFragmentModule_Companion_ProvideCreateProductPresenterFactory implements Factory<CreateProductFragmentProtocol.CreationPresenterBuilder> {
  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider;

  private final Provider<IRequestSyncUC> requestSyncUCProvider;

  /**
   * The Context is kept behind a provider like the other dependencies, so this factory holds no
   * Context instance of its own between requests.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public CreateProductFragmentModule_Companion_ProvideCreateProductPresenterFactory(
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider, Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.addAssortmentInteractorProvider = addAssortmentInteractorProvider;
    this.requestSyncUCProvider = requestSyncUCProvider;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CreateProductFragmentProtocol.CreationPresenterBuilder get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before the
    // later providers are queried.
    return provideCreateProductPresenter(assortmentInteractorProvider.get(), addAssortmentInteractorProvider.get(), requestSyncUCProvider.get(), contextProvider.get(), settingsRepositoryProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Same as the constructor; null providers are not rejected here and fail only when get() calls
   * them.
   */
  public static CreateProductFragmentModule_Companion_ProvideCreateProductPresenterFactory create(
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider, Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CreateProductFragmentModule_Companion_ProvideCreateProductPresenterFactory(assortmentInteractorProvider, addAssortmentInteractorProvider, requestSyncUCProvider, contextProvider, settingsRepositoryProvider, writeLogUCProvider);
  }

  public static CreateProductFragmentProtocol.CreationPresenterBuilder provideCreateProductPresenter(
      IAssortmentInteractor assortmentInteractor,
      IAddAssortmentInteractor addAssortmentInteractor, IRequestSyncUC requestSyncUC,
      Context context, ISettingsRepository settingsRepository, IWriteLogUC writeLogUC) {
    // Throws a NullPointerException if the module returns null, so get() never yields a null
    // builder.
    return Preconditions.checkNotNullFromProvides(CreateProductFragmentModule.Companion.provideCreateProductPresenter(assortmentInteractor, addAssortmentInteractor, requestSyncUC, context, settingsRepository, writeLogUC));
  }
}
