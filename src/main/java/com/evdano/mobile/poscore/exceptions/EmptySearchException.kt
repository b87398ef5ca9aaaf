/*
 * Unchecked exception with no message or extra data; only its type identifies it.
 */
package com.evdano.mobile.poscore.exceptions

class EmptySearchException : RuntimeException()
