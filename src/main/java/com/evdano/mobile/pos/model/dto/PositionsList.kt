/*
 * Mutable container: meta and rows can be reassigned after construction.
 */
package com.evdano.mobile.pos.model.dto

class PositionsList (var meta: MetaTO,
                     var rows: List<PositionTO>
)
