package com.evdano.mobile.domain

/** The earlier name of [BaseId]. */
typealias Id = BaseId
