package com.evdano.mobile.components.kkm.atol
