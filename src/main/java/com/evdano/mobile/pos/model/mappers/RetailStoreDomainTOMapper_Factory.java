/*
 * Assembles a RetailStoreDomainTOMapper for Dagger from five providers: a MetaMapper plus mappers
 * for cashier, organisation, fiscal type and counterparty. Building the factory through its
 * constructor or create only keeps the providers. Each get call resolves all five at that moment
 * and passes them, in constructor order, through newInstance. A factory object therefore carries
 * no mapper state of its own beyond these five references.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailStoreDomainTOMapper_Factory implements Factory<RetailStoreDomainTOMapper> {
  /**
   * Unlike the other factories, this one takes a MetaMapper rather than a MetaTODomainMapper.
   */
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CashierDomainTOMapper> cashierMapperProvider;

  private final Provider<OrganisationDomainTOMapper> organisationMapperProvider;

  private final Provider<FiscalTypeDomainTOMapper> fiscalTypeMapperProvider;

  private final Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider;

  /**
   * Providers are stored as given; none is called here, so building the graph does not construct
   * any mapper yet.
   */
  public RetailStoreDomainTOMapper_Factory(
      Provider<MetaMapper> metaMapperProvider,
      Provider<CashierDomainTOMapper> cashierMapperProvider,
      Provider<OrganisationDomainTOMapper> organisationMapperProvider,
      Provider<FiscalTypeDomainTOMapper> fiscalTypeMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.cashierMapperProvider = cashierMapperProvider;
    this.organisationMapperProvider = organisationMapperProvider;
    this.fiscalTypeMapperProvider = fiscalTypeMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
  }

  @Override
  public RetailStoreDomainTOMapper get() {
    // All five providers are queried on every call and a new mapper is returned each time. Whether
    // the sub-mappers are reused across calls depends on how their own providers are scoped.
    return newInstance(
        metaMapperProvider.get(),
        cashierMapperProvider.get(),
        organisationMapperProvider.get(),
        fiscalTypeMapperProvider.get(),
        counterpartyMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it also defers resolving any provider until
   * get.
   */
  public static RetailStoreDomainTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<CashierDomainTOMapper> cashierMapperProvider,
      Provider<OrganisationDomainTOMapper> organisationMapperProvider,
      Provider<FiscalTypeDomainTOMapper> fiscalTypeMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider) {
    return new RetailStoreDomainTOMapper_Factory(
        metaMapperProvider,
        cashierMapperProvider,
        organisationMapperProvider,
        fiscalTypeMapperProvider,
        counterpartyMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold concrete sub-mappers and do not want
   * provider lookups.
   */
  public static RetailStoreDomainTOMapper newInstance(
      MetaMapper metaMapper,
      CashierDomainTOMapper cashierMapper,
      OrganisationDomainTOMapper organisationMapper,
      FiscalTypeDomainTOMapper fiscalTypeMapper,
      CounterpartyDomainTOMapper counterpartyMapper) {
    return new RetailStoreDomainTOMapper(
        metaMapper, cashierMapper, organisationMapper, fiscalTypeMapper, counterpartyMapper);
  }
}
