package com.evdano.mobile.components.common

/**
 * Signals that terminals don't work in the default build.
 */
class KktDefaultBuildException :
    Exception("current build is default, terminals don't work")
