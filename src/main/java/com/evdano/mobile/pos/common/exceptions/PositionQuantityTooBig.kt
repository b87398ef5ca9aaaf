/*
 * Extends Throwable directly, so handlers that catch only Exception let it pass.
 */
package com.evdano.mobile.pos.common.exceptions

class PositionQuantityTooBig : Throwable()
