/*
 * Dependency-free factory for OrganisationDomainTOMapper. create() returns a single lazily made
 * factory, and each get() returns a new mapper rather than a cached one.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class OrganisationDomainTOMapper_Factory implements Factory<OrganisationDomainTOMapper> {
  @Override
  public OrganisationDomainTOMapper get() {
    return newInstance();
  }

  public static OrganisationDomainTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrganisationDomainTOMapper newInstance() {
    return new OrganisationDomainTOMapper();
  }

  private static final class InstanceHolder {
    static final OrganisationDomainTOMapper_Factory INSTANCE = new OrganisationDomainTOMapper_Factory();
  }
}
