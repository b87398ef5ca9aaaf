/*
 * Type token that keeps the List<TrackingCode> generic type so Gson can register an adapter for
 * it.
 */
package com.evdano.mobile.poscore.di

import com.google.gson.reflect.TypeToken
import com.evdano.pos.components.trackingcodeparser.TrackingCode

class TrackingCodeListToken internal constructor() : TypeToken<List<TrackingCode>>()
