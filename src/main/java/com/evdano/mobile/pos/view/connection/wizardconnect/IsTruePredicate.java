/*
 * Predicate that casts its argument to Boolean and returns its value; a null or non-Boolean
 * argument throws.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect;

import java.util.function.Predicate;

public final /* synthetic */ class IsTruePredicate implements Predicate {
    public /* synthetic */ IsTruePredicate() {
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
