/*
 * Builds AddPositionToCartUC from nine dependencies: repositories for sale settings, company
 * settings, cheques and local data, plus five cart use cases. The constructor only stores the
 * providers; get() resolves all nine at call time and passes them to newInstance, the one place
 * that calls the use-case constructor. Every get() makes a new instance, so any sharing of its
 * dependencies depends on how each provider is scoped.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.ICompanySettingsRepo;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPositionToCartUC_Factory implements Factory<AddPositionToCartUC> {
  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICheckIfPossibleToAddPositionUC> checkIfPossibleToAddPositionUCProvider;

  private final Provider<IGetProductReservationUC> getProductReservationUCProvider;

  private final Provider<IIsBonusApplicableUC> isBonusApplicableUCProvider;

  /**
   * SaveReservesUC is the only dependency requested by its concrete class rather than an interface
   * type, so this provider cannot carry another implementation without changing this signature.
   */
  private final Provider<SaveReservesUC> saveReservesUCProvider;

  private final Provider<IFillDiscountsUC> fillDiscountsUCProvider;

  /**
   * Stores the providers without calling them, so constructing the factory builds none of the
   * dependencies; a null provider is not rejected here and would only fail with a
   * NullPointerException once get() runs.
   */
  public AddPositionToCartUC_Factory(Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICheckIfPossibleToAddPositionUC> checkIfPossibleToAddPositionUCProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider,
      Provider<IIsBonusApplicableUC> isBonusApplicableUCProvider,
      Provider<SaveReservesUC> saveReservesUCProvider,
      Provider<IFillDiscountsUC> fillDiscountsUCProvider) {
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.checkIfPossibleToAddPositionUCProvider = checkIfPossibleToAddPositionUCProvider;
    this.getProductReservationUCProvider = getProductReservationUCProvider;
    this.isBonusApplicableUCProvider = isBonusApplicableUCProvider;
    this.saveReservesUCProvider = saveReservesUCProvider;
    this.fillDiscountsUCProvider = fillDiscountsUCProvider;
  }

  @Override
  public AddPositionToCartUC get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order,
    // sale settings first and the discount filler last; a provider that throws stops the build
    // before later ones are touched.
    return newInstance(saleSettingsRepoProvider.get(), companySettingsRepoProvider.get(), chequeRepositoryProvider.get(), dataRepositoryProvider.get(), checkIfPossibleToAddPositionUCProvider.get(), getProductReservationUCProvider.get(), isBonusApplicableUCProvider.get(), saveReservesUCProvider.get(), fillDiscountsUCProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, which hand out one shared instance, this
   * returns a new factory on each call, bound to the given providers.
   */
  public static AddPositionToCartUC_Factory create(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICheckIfPossibleToAddPositionUC> checkIfPossibleToAddPositionUCProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider,
      Provider<IIsBonusApplicableUC> isBonusApplicableUCProvider,
      Provider<SaveReservesUC> saveReservesUCProvider,
      Provider<IFillDiscountsUC> fillDiscountsUCProvider) {
    return new AddPositionToCartUC_Factory(saleSettingsRepoProvider, companySettingsRepoProvider, chequeRepositoryProvider, dataRepositoryProvider, checkIfPossibleToAddPositionUCProvider, getProductReservationUCProvider, isBonusApplicableUCProvider, saveReservesUCProvider, fillDiscountsUCProvider);
  }

  /**
   * Callable directly with ready-made dependencies, bypassing the providers; since get() also ends
   * here, direct callers and get() wire the use case identically.
   */
  public static AddPositionToCartUC newInstance(ISaleSettingsRepo saleSettingsRepo,
      ICompanySettingsRepo companySettingsRepo, IChequeRepository chequeRepository,
      IDataRepository dataRepository, ICheckIfPossibleToAddPositionUC checkIfPossibleToAddPositionUC,
      IGetProductReservationUC getProductReservationUC,
      IIsBonusApplicableUC isBonusApplicableUC, SaveReservesUC saveReservesUC,
      IFillDiscountsUC fillDiscountsUC) {
    return new AddPositionToCartUC(saleSettingsRepo, companySettingsRepo, chequeRepository, dataRepository, checkIfPossibleToAddPositionUC, getProductReservationUC, isBonusApplicableUC, saveReservesUC, fillDiscountsUC);
  }
}
