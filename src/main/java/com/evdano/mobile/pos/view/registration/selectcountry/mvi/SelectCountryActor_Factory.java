/*
 * Dagger factory whose get() builds a new SelectCountryActor on every call, while create() hands
 * out one shared factory that the JVM builds lazily, and only once, when InstanceHolder is first
 * loaded.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi;

import dagger.internal.Factory;

public final class SelectCountryActor_Factory implements Factory<SelectCountryActor> {
  @Override
  public SelectCountryActor get() {
    return newInstance();
  }

  public static SelectCountryActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCountryActor newInstance() {
    return new SelectCountryActor();
  }

  private static final class InstanceHolder {
    static final SelectCountryActor_Factory INSTANCE = new SelectCountryActor_Factory();
  }
}
