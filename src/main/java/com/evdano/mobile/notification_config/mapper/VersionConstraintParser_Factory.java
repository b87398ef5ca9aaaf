/*
 * Supplies VersionConstraintParser, which both Room mappers take, from a shared stateless factory.
 * create returns the holder's single instance, while each get or newInstance call constructs a
 * fresh parser.
 */
package com.evdano.mobile.notification_config.mapper;

import dagger.internal.Factory;

public final class VersionConstraintParser_Factory implements Factory<VersionConstraintParser> {
  @Override
  public VersionConstraintParser get() {
    return newInstance();
  }

  public static VersionConstraintParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionConstraintParser newInstance() {
    return new VersionConstraintParser();
  }

  private static final class InstanceHolder {
    static final VersionConstraintParser_Factory INSTANCE = new VersionConstraintParser_Factory();
  }
}
