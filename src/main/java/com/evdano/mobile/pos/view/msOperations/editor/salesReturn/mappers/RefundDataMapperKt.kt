package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers
