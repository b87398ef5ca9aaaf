/*
 * Builds a ChestnyZnakCodeValidator for Dagger by pulling an IKkmDeviceManager from a stored
 * provider each time get() runs. create() wraps a provider in a new factory, and newInstance() is
 * the plain constructor call that get() delegates to, usable directly when a device manager is
 * already at hand.
 */
package com.evdano.mobile.pos.repository.datasource.codevalidator;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChestnyZnakCodeValidator_Factory implements Factory<ChestnyZnakCodeValidator> {
    private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

    public ChestnyZnakCodeValidator_Factory(Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
        this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    }

    @Override
    public ChestnyZnakCodeValidator get() {
        // Nothing is cached here: each call resolves the provider afresh and constructs a new
        // validator.
        return newInstance(kkmDeviceManagerProvider.get());
    }

    public static ChestnyZnakCodeValidator_Factory create(Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
        return new ChestnyZnakCodeValidator_Factory(kkmDeviceManagerProvider);
    }

    public static ChestnyZnakCodeValidator newInstance(IKkmDeviceManager kkmDeviceManager) {
        return new ChestnyZnakCodeValidator(kkmDeviceManager);
    }
}
