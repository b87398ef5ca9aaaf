/*
 * Holds the database version number as a shared Long constant.
 */
package com.evdano.mobile.poscore.common

const val currentDBVersion = 97L
