/*
 * Wraps a Kotlin lambda as a Java Predicate, so test simply returns the lambda's result.
 */
package com.evdano.mobile.pos.model.logic

import java.util.function.Predicate

class ChequeRepositoryPredicate(private val function: (Any) -> Boolean) : Predicate<Any>{
    override fun test(t: Any): Boolean {
        return function(t)
    }
}
