/*
 * Hands Dagger MockAcqPrefHelper objects through one shared factory; each get() call builds a new
 * helper that takes no dependencies.
 */
package com.evdano.mobile.acquiring.mock;

import dagger.internal.Factory;

public final class MockAcqPrefHelper_Factory implements Factory<MockAcqPrefHelper> {
  @Override
  public MockAcqPrefHelper get() {
    return newInstance();
  }

  public static MockAcqPrefHelper_Factory create() {
    // Always returns the same holder instance, so every caller shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static MockAcqPrefHelper newInstance() {
    return new MockAcqPrefHelper();
  }

  private static final class InstanceHolder {
    static final MockAcqPrefHelper_Factory INSTANCE = new MockAcqPrefHelper_Factory();
  }
}
