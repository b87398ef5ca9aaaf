/*
 * Assembles a PositionEditorActor from ten dependencies, each held as a provider of the interface
 * or class the actor's constructor takes. create() and the constructor only store the providers.
 * get() resolves each provider once per call, in declaration order, and passes the results by
 * position to newInstance, which invokes the actor's constructor. As a result, whether actors
 * share a repository, use case or the log writer is decided entirely by the scoping of the
 * supplied providers; this factory keeps no instance of its own.
 */
package com.evdano.mobile.cart.editor.mvi;

import com.evdano.mobile.cart.mappers.PackMapper;
import com.evdano.mobile.cart.uc.IAddPositionToCartUC;
import com.evdano.mobile.cart.uc.ICheckPositionBeforeAddingUC;
import com.evdano.mobile.cart.uc.IGetProductReservationUC;
import com.evdano.mobile.cart.uc.IGetShortPacksListUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.inputfilters.IAmountTextInputFilterUC;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IDiscountSettingsRepo;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionEditorActor_Factory implements Factory<PositionEditorActor> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<IDiscountSettingsRepo> discountSettingsRepoProvider;

  private final Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider;

  private final Provider<IGetProductReservationUC> getProductReservationUCProvider;

  private final Provider<IAddPositionToCartUC> addPositionToCartUCProvider;

  private final Provider<IGetShortPacksListUC> getShortPacksListUCProvider;

  private final Provider<PackMapper> packMapperProvider;

  private final Provider<ICheckPositionBeforeAddingUC> checkPositionBeforeAddingUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * The ten parameters are stored unchanged, and their order is repeated in create(), get() and
   * newInstance(). Adding or reordering a dependency of PositionEditorActor means changing all
   * four places together. Every type here is distinct, so a mismatch fails to compile instead of
   * silently swapping arguments.
   */
  public PositionEditorActor_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IDiscountSettingsRepo> discountSettingsRepoProvider,
      Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider,
      Provider<IAddPositionToCartUC> addPositionToCartUCProvider,
      Provider<IGetShortPacksListUC> getShortPacksListUCProvider,
      Provider<PackMapper> packMapperProvider,
      Provider<ICheckPositionBeforeAddingUC> checkPositionBeforeAddingUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.discountSettingsRepoProvider = discountSettingsRepoProvider;
    this.amountTextInputFilterUCProvider = amountTextInputFilterUCProvider;
    this.getProductReservationUCProvider = getProductReservationUCProvider;
    this.addPositionToCartUCProvider = addPositionToCartUCProvider;
    this.getShortPacksListUCProvider = getShortPacksListUCProvider;
    this.packMapperProvider = packMapperProvider;
    this.checkPositionBeforeAddingUCProvider = checkPositionBeforeAddingUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public PositionEditorActor get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers before
    // it have already been called and no actor is built. An unscoped provider yields a new object
    // here on each get(), so two actors built this way share nothing unless the graph scopes that
    // dependency.
    return newInstance(dataRepositoryProvider.get(), saleSettingsRepoProvider.get(), discountSettingsRepoProvider.get(), amountTextInputFilterUCProvider.get(), getProductReservationUCProvider.get(), addPositionToCartUCProvider.get(), getShortPacksListUCProvider.get(), packMapperProvider.get(), checkPositionBeforeAddingUCProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Only wraps the providers and never calls them, so no dependency is resolved while the graph is
   * being wired; resolution waits for the first get().
   */
  public static PositionEditorActor_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IDiscountSettingsRepo> discountSettingsRepoProvider,
      Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider,
      Provider<IAddPositionToCartUC> addPositionToCartUCProvider,
      Provider<IGetShortPacksListUC> getShortPacksListUCProvider,
      Provider<PackMapper> packMapperProvider,
      Provider<ICheckPositionBeforeAddingUC> checkPositionBeforeAddingUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new PositionEditorActor_Factory(dataRepositoryProvider, saleSettingsRepoProvider, discountSettingsRepoProvider, amountTextInputFilterUCProvider, getProductReservationUCProvider, addPositionToCartUCProvider, getShortPacksListUCProvider, packMapperProvider, checkPositionBeforeAddingUCProvider, writeLogUCProvider);
  }

  /**
   * Direct construction path for a caller that already holds all ten dependencies. It bypasses the
   * providers and any scoping they apply.
   */
  public static PositionEditorActor newInstance(IDataRepository dataRepository,
      ISaleSettingsRepo saleSettingsRepo, IDiscountSettingsRepo discountSettingsRepo,
      IAmountTextInputFilterUC amountTextInputFilterUC,
      IGetProductReservationUC getProductReservationUC,
      IAddPositionToCartUC addPositionToCartUC, IGetShortPacksListUC getShortPacksListUC,
      PackMapper packMapper, ICheckPositionBeforeAddingUC checkPositionBeforeAddingUC,
      IWriteLogUC writeLogUC) {
    return new PositionEditorActor(dataRepository, saleSettingsRepo, discountSettingsRepo, amountTextInputFilterUC, getProductReservationUC, addPositionToCartUC, getShortPacksListUC, packMapper, checkPositionBeforeAddingUC, writeLogUC);
  }
}
