/*
 * Supplies LogMapper instances with no dependencies. The factory itself is one shared, lazily
 * created instance, while each get builds a new mapper.
 */
package com.evdano.mobile.logger.repository;

import dagger.internal.Factory;

public final class LogMapper_Factory implements Factory<LogMapper> {
  @Override
  public LogMapper get() {
    return newInstance();
  }

  public static LogMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogMapper newInstance() {
    return new LogMapper();
  }

  private static final class InstanceHolder {
    static final LogMapper_Factory INSTANCE = new LogMapper_Factory();
  }
}
