/*
 * Marker that diff puts first so it can tell the opening window apart.
 */
package com.evdano.mobile.pos.common.rx

internal object StreamSentinel
