/*
 * Supplies UniversalOperationPositionRealmDomainMapper to Dagger from two Providers, an assortment
 * mapper and a tracking code mapper. get() resolves both, assortment first, and passes them to
 * newInstance(), which constructs a new mapper on each call.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation;

import com.evdano.mobile.poscore.common.mappers.AssortmentShortMapper;
import com.evdano.mobile.poscore.common.mappers.TrackingCodeRealmDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalOperationPositionRealmDomainMapper_Factory implements Factory<UniversalOperationPositionRealmDomainMapper> {
    private final Provider<AssortmentShortMapper> assortmentMapperProvider;

    private final Provider<TrackingCodeRealmDomainMapper> trackingCodeMapperProvider;

    public UniversalOperationPositionRealmDomainMapper_Factory(
            Provider<AssortmentShortMapper> assortmentMapperProvider,
            Provider<TrackingCodeRealmDomainMapper> trackingCodeMapperProvider) {
        // There are no null checks: a null Provider fails with a NullPointerException at get(),
        // not here.
        this.assortmentMapperProvider = assortmentMapperProvider;
        this.trackingCodeMapperProvider = trackingCodeMapperProvider;
    }

    @Override
    public UniversalOperationPositionRealmDomainMapper get() {
        // Each call resolves both Providers anew, so the assortment and tracking code mappers are
        // whatever those Providers return at that moment.
        return newInstance(assortmentMapperProvider.get(), trackingCodeMapperProvider.get());
    }

    public static UniversalOperationPositionRealmDomainMapper_Factory create(
            Provider<AssortmentShortMapper> assortmentMapperProvider,
            Provider<TrackingCodeRealmDomainMapper> trackingCodeMapperProvider) {
        return new UniversalOperationPositionRealmDomainMapper_Factory(assortmentMapperProvider, trackingCodeMapperProvider);
    }

    public static UniversalOperationPositionRealmDomainMapper newInstance(AssortmentShortMapper assortmentMapper, TrackingCodeRealmDomainMapper trackingCodeMapper) {
        return new UniversalOperationPositionRealmDomainMapper(assortmentMapper, trackingCodeMapper);
    }
}
