package com.evdano.mobile.pos.repository.datasource;

import com.evdano.mobile.datacart.IShiftRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The type Shift State Source factory.
 */
public final class ShiftStateSource_Factory implements Factory<ShiftStateSource> {
    private final Provider<IShiftRepository> shiftRepositoryProvider;

    /**
     * Instantiates a new Shift State Source factory.
     *
     * @param shiftRepositoryProvider the shift repository provider
     */
    public ShiftStateSource_Factory(Provider<IShiftRepository> shiftRepositoryProvider) {
        this.shiftRepositoryProvider = shiftRepositoryProvider;
    }

    /**
     * Gets Shift State Source.
     *
     * @return the Shift State Source
     */
    @Override
    public ShiftStateSource get() {
        // The shift repository is resolved on each get() call, and each call yields a new
        // ShiftStateSource.
        return newInstance(shiftRepositoryProvider.get());
    }

    /**
     * Create Shift State Source factory.
     *
     * @param shiftRepositoryProvider the shift repository provider
     * @return the shift state source factory
     */
    public static ShiftStateSource_Factory create(Provider<IShiftRepository> shiftRepositoryProvider) {
        return new ShiftStateSource_Factory(shiftRepositoryProvider);
    }

    /**
     * New instance shift state source.
     *
     * @param shiftRepository the shift repository
     * @return the shift state source
     */
    public static ShiftStateSource newInstance(IShiftRepository shiftRepository) {
        // Uses no provider, so a caller that already has an IShiftRepository can build the source
        // directly.
        return new ShiftStateSource(shiftRepository);
    }


}
