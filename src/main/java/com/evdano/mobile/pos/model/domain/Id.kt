package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.BaseId

/** The earlier name of [BaseId]. */
typealias Id = BaseId
