/*
 * Extends Throwable directly rather than Exception, so a handler catching only Exception does not
 * catch it.
 */
package com.evdano.mobile.pos.common.exceptions

class KktRequiredButNotSetup : Throwable()
