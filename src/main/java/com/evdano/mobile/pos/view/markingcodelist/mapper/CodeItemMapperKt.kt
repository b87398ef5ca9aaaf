package com.evdano.mobile.pos.view.markingcodelist.mapper
