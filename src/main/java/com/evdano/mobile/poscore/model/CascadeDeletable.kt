package com.evdano.mobile.poscore.model

/** A Realm object that deletes the objects it owns before it is deleted itself. */
interface CascadeDeletable {
    fun cascadeDelete()
}
