/*
 * Supplies new RecentChequeModelTypeRoomMapper objects, which take no arguments, from one shared
 * factory; RecentChequeModelRoomMapper_Factory can use them through its provider.
 */
package com.evdano.mobile.core_room.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentChequeModelTypeRoomMapper_Factory implements Factory<RecentChequeModelTypeRoomMapper> {
  @Override
  public RecentChequeModelTypeRoomMapper get() {
    return newInstance();
  }

  public static RecentChequeModelTypeRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentChequeModelTypeRoomMapper newInstance() {
    return new RecentChequeModelTypeRoomMapper();
  }

  // Set once, lazily, when create() first loads this class.
  private static final class InstanceHolder {
    static final RecentChequeModelTypeRoomMapper_Factory INSTANCE = new RecentChequeModelTypeRoomMapper_Factory();
  }
}
