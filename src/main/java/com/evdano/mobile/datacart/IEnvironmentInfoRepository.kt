/*
 * Builds an Environment on demand, with a flag choosing whether KKT information is included.
 */
package com.evdano.mobile.datacart

import com.evdano.mobile.domain.Environment

interface IEnvironmentInfoRepository {

    fun getEnvironment(includeKktInfo: Boolean): Environment

}
