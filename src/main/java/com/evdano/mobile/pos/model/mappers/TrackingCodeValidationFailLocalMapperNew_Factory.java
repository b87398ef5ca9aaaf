/*
 * Supplies TrackingCodeValidationFailLocalMapperNew objects, which take no constructor arguments,
 * through one factory instance shared by all callers of create.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class TrackingCodeValidationFailLocalMapperNew_Factory implements Factory<TrackingCodeValidationFailLocalMapperNew>
{
    @Override
    public TrackingCodeValidationFailLocalMapperNew get()
    {
        // Builds a new mapper per call; only the factory object is reused.
        return newInstance();
    }

    /**
     * Nested holder so the shared factory is created lazily on first use of create, with thread
     * safety from JVM class initialisation.
     */
    private static final class InstanceHolder
    {
        static final TrackingCodeValidationFailLocalMapperNew_Factory INSTANCE = new TrackingCodeValidationFailLocalMapperNew_Factory();
    }

    public static TrackingCodeValidationFailLocalMapperNew_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static TrackingCodeValidationFailLocalMapperNew newInstance()
    {
        return new TrackingCodeValidationFailLocalMapperNew();
    }
}
