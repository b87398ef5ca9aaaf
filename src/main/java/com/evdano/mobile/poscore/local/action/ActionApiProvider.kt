/*
 * Supplies ActionApi instances through the shared BaseProvider contract.
 */
package com.evdano.mobile.poscore.local.action

import com.evdano.mobile.poscore.common.BaseProvider

interface ActionApiProvider: BaseProvider<ActionApi>
