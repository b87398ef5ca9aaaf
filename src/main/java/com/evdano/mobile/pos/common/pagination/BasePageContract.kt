/*
 * Page keys are string offsets, with no key for the first page.
 */
package com.evdano.mobile.pos.common.pagination

class BasePageContract<T: Any> : Paginator.PageContract<T, String?>() {
    override fun lastPage(page: Int, pageSize: Int, lastItem: T?): String? {
        // Page 3 with pageSize 20 gives "60", and lastItem is ignored.
        return (pageSize*page).toString()
    }

    override fun firstPage(): String? = null
}
