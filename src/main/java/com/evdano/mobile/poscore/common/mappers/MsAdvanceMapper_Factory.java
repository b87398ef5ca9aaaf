/*
 * Dagger factory that builds an MsAdvanceMapper from three injected providers. create wraps the
 * providers, and each get() call asks every provider for a value and passes the results to
 * newInstance. newInstance can also be called directly with ready instances, skipping the
 * providers.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsAdvanceMapper_Factory implements Factory<MsAdvanceMapper> {
    private final Provider<IdMapper> idMapperProvider;

    private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

    private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

    public MsAdvanceMapper_Factory(Provider<IdMapper> idMapperProvider, Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider, Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider)
    {

        this.idMapperProvider = idMapperProvider;
        this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
        this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    }

    @Override
    public MsAdvanceMapper get()
    {
        // The providers are queried on every call, so whether the dependencies are shared depends
        // on their own scopes.
        return newInstance(idMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get());
    }

    public static MsAdvanceMapper_Factory create(Provider<IdMapper> idMapperProvider, Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider, Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider)
    {
      return new MsAdvanceMapper_Factory(idMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider);
    }

    public static MsAdvanceMapper newInstance(IdMapper idMapper, CardPaymentInfoMapper cardPaymentInfoMapper, QrPaymentInfoMapper qrPaymentInfoMapper)
    {
        return new MsAdvanceMapper(idMapper, cardPaymentInfoMapper, qrPaymentInfoMapper);
    }
}
