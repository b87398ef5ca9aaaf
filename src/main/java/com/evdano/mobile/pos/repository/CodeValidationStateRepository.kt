package com.evdano.mobile.pos.repository
