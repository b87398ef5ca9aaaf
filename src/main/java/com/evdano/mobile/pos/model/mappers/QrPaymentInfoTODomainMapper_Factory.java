/*
 * Supplies QrPaymentInfoTODomainMapper objects, which take no dependencies, through one shared
 * stateless factory.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class QrPaymentInfoTODomainMapper_Factory implements Factory<QrPaymentInfoTODomainMapper>
{
    @Override
    public QrPaymentInfoTODomainMapper get()
    {
        // Only the factory is shared; every call still builds a new mapper.
        return newInstance();
    }

    private static final class InstanceHolder
    {
        /**
         * Holder idiom: the JVM creates this once, thread-safely, when create first touches the
         * class.
         */
        static final QrPaymentInfoTODomainMapper_Factory INSTANCE = new QrPaymentInfoTODomainMapper_Factory();
    }

    public static QrPaymentInfoTODomainMapper_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static QrPaymentInfoTODomainMapper newInstance()
    {
        return new QrPaymentInfoTODomainMapper();
    }
}
