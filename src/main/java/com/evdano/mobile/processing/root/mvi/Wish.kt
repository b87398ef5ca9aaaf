/*
 * Wish type for the feature; no subtypes are declared here.
 */
package com.evdano.mobile.processing.root.mvi

sealed class Wish
