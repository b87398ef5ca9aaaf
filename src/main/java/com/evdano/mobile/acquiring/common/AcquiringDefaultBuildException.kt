/*
 * Exception whose fixed message says terminals do not work in the default build.
 */
package com.evdano.mobile.acquiring.common

class AcquiringDefaultBuildException : Exception("current build is default, terminals don't work")
