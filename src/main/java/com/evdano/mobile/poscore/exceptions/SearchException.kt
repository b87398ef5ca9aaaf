/*
 * Unchecked exception that overrides message as a non-null String and also passes it to the
 * superclass.
 */
package com.evdano.mobile.poscore.exceptions

class SearchException(override val message: String) : RuntimeException(message)
