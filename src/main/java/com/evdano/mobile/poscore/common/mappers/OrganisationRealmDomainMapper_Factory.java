/*
 * Supplies OrganisationRealmDomainMapper objects that need no constructor arguments. get() returns
 * a new mapper on each call, and create() hands back a single lazily initialized factory held in
 * InstanceHolder.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class OrganisationRealmDomainMapper_Factory implements Factory<OrganisationRealmDomainMapper> {
  @Override
  public OrganisationRealmDomainMapper get() {
    return newInstance();
  }

  public static OrganisationRealmDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrganisationRealmDomainMapper newInstance() {
    return new OrganisationRealmDomainMapper();
  }

  private static final class InstanceHolder {
    static final OrganisationRealmDomainMapper_Factory INSTANCE = new OrganisationRealmDomainMapper_Factory();
  }
}
