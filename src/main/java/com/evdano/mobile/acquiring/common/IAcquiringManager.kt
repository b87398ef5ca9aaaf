/*
 * Combines the device-management and activity-result contracts into one type.
 */
package com.evdano.mobile.acquiring.common

interface IAcquiringManager : IAcquiringDeviceManager, IAcquiringActivityHolder
