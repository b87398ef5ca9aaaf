/*
 * Lets a catalog adapter hold a nullable listener for item clicks.
 */
package com.evdano.mobile.pos.view.main.adapters

interface CatalogClickableAdapter {
    var clickListener: OnCatalogItemClickListener?
}
