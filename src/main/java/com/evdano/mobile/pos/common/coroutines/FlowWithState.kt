package com.evdano.mobile.pos.common.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * a convenience for creating [Flow]s which might want to keep some state or access it from inside the collector with an easy-to-understand API
 * potentially dirty yet very functional and limited to almost explicitly keep certain magic to a certain place
 * example use case — when you need to wrap `Channel.receive+something`, where the `something` could stop further receives
 *
 * if your method can fit in a single "dirty" function like for example, the stackable `Decorator`s often do, consider using [channelFlow]
 */
fun <T> flowWithState(lambda: suspend FlowWithStateContext<T>.() -> Unit): Flow<T> = flow { FlowWithStateContext(this).lambda() }
