package com.evdano.mobile.pos.repository;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The type Qr payment repository factory.
 */
public final class QrPaymentRepository_Factory implements Factory<QrPaymentRepository> {
    private final Provider<PosRemoteApi> remoteApiProvider;

    private final Provider<PosapErrorMapper> posapErrorMapperProvider;

    /**
     * Instantiates a new Qr payment repository factory.
     *
     * @param remoteApiProvider         the remote api provider
     * @param posapErrorMapperProvider the posap error mapper provider
     */
    public QrPaymentRepository_Factory(Provider<PosRemoteApi> remoteApiProvider, Provider<PosapErrorMapper> posapErrorMapperProvider) {
        this.remoteApiProvider = remoteApiProvider;
        this.posapErrorMapperProvider = posapErrorMapperProvider;
    }

    /**
     * Gets qr payment repository.
     *
     * @return the qr payment repository
     */
    @Override
    public QrPaymentRepository get() {
        // The remote API goes in as the provider itself, not an instance, so the repository gets
        // PosRemoteApi only when it asks for it. Only the error mapper is resolved here, once per
        // get() call.
        return newInstance(remoteApiProvider, posapErrorMapperProvider.get());
    }

    /**
     * Create qr payment repository factory.
     *
     * @param remoteApiProvider         the remote api provider
     * @param posapErrorMapperProvider the posap error mapper provider
     * @return the qr payment repository factory
     */
    public static QrPaymentRepository_Factory create(Provider<PosRemoteApi> remoteApiProvider, Provider<PosapErrorMapper> posapErrorMapperProvider) {
        return new QrPaymentRepository_Factory(remoteApiProvider, posapErrorMapperProvider);
    }

    /**
     * New instance qr payment repository.
     *
     * @param remoteApi        the remote api
     * @param posapErrorMapper the posap error mapper
     * @return the qr payment repository
     */
    public static QrPaymentRepository newInstance(javax.inject.Provider<PosRemoteApi> remoteApi, PosapErrorMapper posapErrorMapper) {
        // Each call builds a new repository. This factory keeps no instance, so any sharing
        // depends on how the provider for it is bound.
        return new QrPaymentRepository(remoteApi, posapErrorMapper);
    }
}
