/*
 * Unchecked exception whose only content is the message the caller passes in.
 */
package com.evdano.mobile.poscore.exceptions

class NotCreatedOrderException(message: String) : RuntimeException(message)
