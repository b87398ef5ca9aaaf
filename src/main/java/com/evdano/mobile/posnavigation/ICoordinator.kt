package com.evdano.mobile.posnavigation

/**
 * Marker interface with no members.
 */
interface ICoordinator
