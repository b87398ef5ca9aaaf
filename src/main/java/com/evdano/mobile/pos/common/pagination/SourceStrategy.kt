/*
 * Declares an abstract base whose instances are callable as no-argument Unit functions.
 */
package com.evdano.mobile.pos.common.pagination

abstract class SourceStrategy : () -> Unit
