/*
 * Unchecked exception that carries no message or cause.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class NotSupportedOperation : RuntimeException()
