/*
 * Supplies ShiftFiscalChequeTODomainMapper objects, which need no arguments, from one shared
 * factory; the open- and close-shift mapper factories depend on this mapper.
 */
package com.evdano.mobile.pos.model.mappers.shift;

import dagger.internal.Factory;

public final class ShiftFiscalChequeTODomainMapper_Factory implements Factory<ShiftFiscalChequeTODomainMapper>
{
    @Override
    public ShiftFiscalChequeTODomainMapper get()
    {
        // Each call creates a separate mapper; only the factory is shared.
        return newInstance();
    }

    private static final class InstanceHolder
    {
        /**
         * Created once, lazily and thread-safely, when create first reads this holder class.
         */
        static final ShiftFiscalChequeTODomainMapper_Factory INSTANCE = new ShiftFiscalChequeTODomainMapper_Factory();
    }

    public static ShiftFiscalChequeTODomainMapper_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static ShiftFiscalChequeTODomainMapper newInstance()
    {
        return new ShiftFiscalChequeTODomainMapper();
    }
}
