/*
 * Gives the driver interface and the Pax exception type shorter private aliases.
 */
package com.evdano.mobile.components.kkm.pax

import ru.talrevo.fr_drv_ng.classic_interface.classic_interface

private typealias PaxDevice = classic_interface
private typealias PaxException = com.evdano.mobile.components.kkm.pax.exceptions.PaxException
