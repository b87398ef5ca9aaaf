/*
 * Supplies NewProcessRequiredFieldsUC, which needs no dependencies, through one shared factory
 * object.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation;

import dagger.internal.Factory;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class NewProcessRequiredFieldsUC_Factory implements Factory<NewProcessRequiredFieldsUC> {
    @Override
    public NewProcessRequiredFieldsUC get() {
        return newInstance();
    }

    public static NewProcessRequiredFieldsUC_Factory create() {
        // create always returns the same factory. It is held in a nested class whose static field
        // is set during class initialization on first access, so it is built once. get still makes
        // a new use case on each call.
        return InstanceHolder.INSTANCE;
    }

    public static NewProcessRequiredFieldsUC newInstance() {
        return new NewProcessRequiredFieldsUC();
    }

    private static final class InstanceHolder {
        static final NewProcessRequiredFieldsUC_Factory INSTANCE = new NewProcessRequiredFieldsUC_Factory();
    }
}
