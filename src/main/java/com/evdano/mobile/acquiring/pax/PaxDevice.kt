/*
 * A Pax acquiring device that adds nothing and inherits all behaviour from EmptyAcquiringDevice.
 */
package com.evdano.mobile.acquiring.pax

import android.content.Context

import com.evdano.mobile.acquiring.empty.EmptyAcquiringDevice

class PaxDevice(context: Context) : EmptyAcquiringDevice()
