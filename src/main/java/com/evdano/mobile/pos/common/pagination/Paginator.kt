/*
 * Drives a paged list as a state machine: restart, loadNewPage, release and search are passed to
 * the current state object, which decides whether to fetch a remote page, fall back to local data,
 * or ignore the call. Remote pages come from remoteRequestFactory with a request value that
 * pageContract builds from the page number and the last item received, while local data arrives
 * whole from localRequestFactory. Each result goes back through currentState.newData or fail, so
 * the state at the moment of delivery handles it. Every load disposes the previous subscription
 * first.
 */
package com.evdano.mobile.pos.common.pagination

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class Paginator<T, E> @JvmOverloads constructor(
    private val localRequestFactory: (String) -> Observable<List<T>>,
    private val remoteRequestFactory: ((E, String, Int) -> Observable<List<T>>)? = null,
    private val pageContract: PageContract<T, E>,
    private val viewController: ViewController<T>,
    private val pageSize: Int = DEFAULT_PAGE_SIZE,
    var progressItem: T,
    var emptyItem: T,
    strategy: Strategy = Strategy.DEFAULT
) {
    /**
     * Both starting states wait for loadNewPage before any request is made; without a remote
     * factory the paginator stays in the local states.
     */
    private var currentState: State<T> = if (remoteRequestFactory != null) EMPTY() else LOCAL_EMPTY()
    private var disposable: Disposable? = null
    /**
     * Accumulates remote pages across loads and may end with progressItem as a trailing marker; it
     * is cleared only when a non-empty first page arrives.
     */
    private var currentData: MutableList<T> = mutableListOf()
    /**
     * Replaced wholesale by each local result, never appended to.
     */
    private var currentLocalData: List<T> = listOf()
    /**
     * Number of the last remote page already appended, so the next request is currentPage + 1:
     * after page 1 arrives, loadNewPage asks for page 2.
     */
    private var currentPage: Int = 0
    /**
     * Last element of the most recent non-empty page, handed to pageContract.lastPage so the next
     * request can be built relative to it.
     */
    private var lastItem: T? = null

    private val searchStrategy: SourceStrategy

    init {
        searchStrategy = provideStrategy(strategy)

        // Strategies other than DEFAULT go back to remote loading, so they need a remote factory.
        if (strategy != Strategy.DEFAULT && remoteRequestFactory == null) {
            throw IllegalArgumentException("Неприменимая стратегия при remoteRequestFactory == null")
        }
    }

    /**
     * Becomes false when a remote failure switches to local data, and true again after a first
     * remote page arrives.
     */
    var isRemote = true
        private set

    /**
     * The returned object is what the local states call on search: DEFAULT reloads local data with
     * the new text, PRIMARY_ONLINE restarts remote loading at the first page. Each one keeps the
     * current progress state object if it is already the matching kind.
     */
    private fun provideStrategy(strategy: Strategy): SourceStrategy {
        return when (strategy) {
            Strategy.DEFAULT -> object : SourceStrategy() {
                override fun invoke() {
                    currentState = if (currentState is Paginator<*, *>.LOCAL_PROGRESS) currentState else LOCAL_PROGRESS()
                    loadLocalData(mSearch)
                }
            }
            Strategy.PRIMARY_ONLINE -> object : SourceStrategy() {
                override fun invoke() {
                    currentState = if (currentState is Paginator<*, *>.EMPTY_PROGRESS) currentState else EMPTY_PROGRESS()
                    currentPage = FIRST_PAGE
                    loadPage(currentPage, mSearch)
                }
            }
        }
    }


    /**
     * Search text used by every load.
     */
    private var mSearch: String = ""

    fun restart() = currentState.restart()

    fun loadNewPage() = currentState.loadNewPage()

    fun release() = currentState.release()

    /**
     * The new text is stored before the state handles it, so every state's search handler already
     * loads with it.
     */
    fun search(search: String) = currentState.search(search.also {
        mSearch = it
    })

    /**
     * Page FIRST_PAGE uses firstPage(); any other page uses lastPage, e.g. page 3 with pageSize 20
     * gives lastPage(3, 20, lastItem). With no remote factory no request is made and disposable
     * becomes null.
     */
    private fun loadPage(page: Int, search: String) {
        disposable?.dispose()
        disposable = remoteRequestFactory?.invoke(if (page == FIRST_PAGE) pageContract.firstPage() else pageContract.lastPage(page, pageSize, lastItem), search, pageSize)?.subscribe({ data ->
            currentState.newData(data)
        }) {
            currentState.fail(it)
        }
    }

    private fun loadLocalData(search: String) {
        disposable?.dispose()

        disposable = localRequestFactory(search).subscribe({ data ->
            currentState.newData(data)
        }, { error ->
            currentState.fail(error)
        })
    }

    /**
     * Removes only the first element equal to progressItem.
     */
    private fun removePageProgress() {
        currentData.remove(progressItem)
    }

    /**
     * With a null progress item nothing is appended, so the list has no trailing marker.
     */
    private fun addPageProgress() {
        progressItem?.let {
            currentData.add(it)
        }
    }

    /**
     * Shows a list holding only emptyItem, or hides the list when it is null; currentData is left
     * as it was.
     */
    private fun addEmptyData() {
        emptyItem?.let {
            viewController.showData(true, listOf(it))
        } ?: run {
            viewController.showData(false)
        }
    }

    /**
     * Replaces the shown list with only progressItem while a new search loads.
     */
    private fun addEmptyPageProgress() {
        progressItem?.let {
            viewController.showData(true, listOf(it))
        }
    }

    /**
     * Every event is a no-op by default; a state overrides only the events it reacts to, so, for
     * example, loadNewPage during PAGE_PROGRESS starts no second request.
     */
    interface State<T> {
        fun restart() = Unit
        fun loadNewPage() = Unit
        fun release() = Unit
        fun newData(data: List<T>) = Unit
        fun fail(error: Throwable) = Unit
        fun search(searchString: String) = Unit
    }

    abstract class PageContract<T, E> {
        /**
         * Uses DEFAULT_PAGE_SIZE, not a paginator's own pageSize.
         */
        fun contract(page: Int, lastItem: T?): E {
            return if (page == FIRST_PAGE) {
                firstPage()
            } else {
                lastPage(page, DEFAULT_PAGE_SIZE, lastItem)
            }
        }

        abstract fun firstPage(): E
        abstract fun lastPage(page: Int, pageSize: Int, lastItem: T?): E
    }

    interface ViewController<T> {
        fun showData(show: Boolean, data: List<T> = emptyList())
        fun showErrorMessage(error: Throwable)
        fun showEmptyProgress(show: Boolean)
        fun showLocalDataMode()
    }

    /**
     * Initial remote state: loadNewPage shows full-screen progress, while search shows
     * progressItem as the list instead.
     */
    private inner class EMPTY : BaseState() {
        override fun loadNewPage() {
            currentState = EMPTY_PROGRESS()
            currentPage = FIRST_PAGE
            viewController.showEmptyProgress(true)
            loadPage(currentPage, mSearch)
        }

        override fun search(searchString: String) {
            currentState = EMPTY_PROGRESS()
            currentPage = FIRST_PAGE
            addEmptyPageProgress()
            loadPage(currentPage, mSearch)
        }
    }

    private inner class EMPTY_PROGRESS : BaseState() {
        override fun restart() {
            currentPage = FIRST_PAGE
            loadPage(currentPage, mSearch)
        }

        /**
         * A page shorter than pageSize means no further pages. With pageSize 20, 20 items become
         * ALL 21 rows including the trailing progress marker in REMOTE_DATA, while 7 items give 7
         * rows in ALL_DATA.
         */
        override fun newData(data: List<T>) {
            if (data.isNotEmpty()) {
                currentData.clear()
                currentData.addAll(data)
                if (data.size < pageSize) {
                    currentState = ALL_DATA()
                } else {
                    currentState = REMOTE_DATA()
                    addPageProgress()
                }
                currentPage = FIRST_PAGE
                viewController.showData(true, currentData)
                viewController.showEmptyProgress(false)
                lastItem = data.last()
            } else { // если не нашли ничего
                currentState = EMPTY_DATA()
                addEmptyData()
                viewController.showEmptyProgress(false)
            }
            isRemote = true
        }

        /**
         * A failed first page shows the error, switches the view to local mode and loads local
         * data with the same search text.
         */
        override fun fail(error: Throwable) {
            isRemote = false
            currentState = LOCAL_PROGRESS()
            viewController.showErrorMessage(error)
            viewController.showLocalDataMode()
            loadLocalData(mSearch)
        }
    }

    private inner class REMOTE_DATA : BaseState() {
        override fun restart() {
            currentState = EMPTY_PROGRESS()
            currentPage = FIRST_PAGE
            viewController.showData(false)
            viewController.showEmptyProgress(true)
            loadPage(currentPage, mSearch)
        }

        /**
         * currentPage advances only when the page arrives, so a failed request does not skip a
         * page number.
         */
        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            loadPage(currentPage + 1, mSearch)
        }

        override fun search(searchString: String) {
            currentState = EMPTY_PROGRESS()
            mSearch = searchString
            addEmptyPageProgress()
            currentPage = FIRST_PAGE
            loadPage(currentPage, mSearch)
        }
    }

    private inner class PAGE_PROGRESS : BaseState() {
        override fun restart() {
            currentState = EMPTY_PROGRESS()
            viewController.showData(false)
            viewController.showEmptyProgress(true)
            currentPage = FIRST_PAGE
            loadPage(currentPage, mSearch)
        }

        override fun search(searchString: String) {
            currentState = EMPTY_PROGRESS()
            currentPage = FIRST_PAGE
            mSearch = searchString
            loadPage(currentPage, mSearch)
        }

        /**
         * The trailing progress marker is removed before appending, so it stays last. Example: 40
         * items plus marker and a 20-item page give 60 items plus marker, and currentPage goes
         * from 2 to 3. An empty page only moves to ALL_DATA, without updating the view.
         */
        override fun newData(data: List<T>) {
            // Если data не пустая (не конец списка по сети)
            if (data.isNotEmpty()) { // если нашли что-то еще
                removePageProgress()
                currentData.addAll(data)
                if (data.size < pageSize) {
                    currentState = ALL_DATA()
                } else {
                    currentState = REMOTE_DATA()
                    addPageProgress()
                }

                currentPage++
                lastItem = data.last()
                viewController.showData(true, currentData)
            } else {
                currentState = ALL_DATA()
            }
        }

        /**
         * Unlike a first-page failure, this also hides the remote list and shows full-screen
         * progress while local data loads.
         */
        override fun fail(error: Throwable) {
            isRemote = false
            currentState = LOCAL_PROGRESS()
            viewController.showErrorMessage(error)
            viewController.showLocalDataMode()
            viewController.showEmptyProgress(true)
            viewController.showData(false)
            loadLocalData(mSearch)
        }
    }

    /**
     * No override of loadNewPage, so once every page is loaded further page requests are ignored.
     */
    private inner class ALL_DATA : BaseState() {
        override fun restart() {
            currentState = EMPTY_PROGRESS()
            viewController.showData(false)
            viewController.showEmptyProgress(true)
            currentPage = FIRST_PAGE
            loadPage(currentPage, mSearch)
        }

        override fun search(searchString: String) {
            mSearch = searchString
            currentState = EMPTY_PROGRESS()
            addEmptyPageProgress()
            currentPage = FIRST_PAGE
            loadPage(currentPage, mSearch)
        }
    }

    /**
     * The last remote search found nothing.
     */
    private inner class EMPTY_DATA : BaseState() {
        override fun restart() {
            currentState = EMPTY_PROGRESS()
            viewController.showData(false)
            viewController.showEmptyProgress(true)
            currentPage = FIRST_PAGE
            loadPage(currentPage, mSearch)
        }

        override fun search(searchString: String) {
            currentState = EMPTY_PROGRESS()
            addEmptyPageProgress()
            currentPage = FIRST_PAGE
            loadPage(currentPage, mSearch)
        }
    }

    //// LOCAL

    private inner class LOCAL_EMPTY : BaseState() {
        /**
         * Initial state without a remote factory; local data is requested only once loadNewPage is
         * called.
         */
        override fun loadNewPage() {
            currentState = LOCAL_PROGRESS()
            currentPage = FIRST_PAGE
            viewController.showEmptyProgress(true)
            loadLocalData(mSearch)
        }
    }

    private inner class LOCAL_EMPTY_DATA : BaseState() {
        override fun restart() {
            currentState = LOCAL_PROGRESS()
            viewController.showEmptyProgress(true)
            viewController.showData(false)
            loadLocalData(mSearch)
        }

        /**
         * Goes through searchStrategy, so with PRIMARY_ONLINE a new search leaves local mode and
         * retries the remote source.
         */
        override fun search(searchString: String) {
            addEmptyPageProgress()
            mSearch = searchString
            searchStrategy()
        }
    }

    private inner class LOCAL_DATA : BaseState() {
        override fun restart() {
            currentState = LOCAL_PROGRESS()
            viewController.showData(false)
            viewController.showEmptyProgress(true)
            loadLocalData(mSearch)
        }

        override fun search(searchString: String) {
            mSearch = searchString
            addEmptyPageProgress()
            searchStrategy()
        }
    }

    /**
     * restart reissues the local request and stays in this state; loadNewPage is ignored because
     * local data has no pages.
     */
    private inner class LOCAL_PROGRESS : BaseState() {
        override fun restart() {
            loadLocalData(mSearch)
        }

        override fun search(searchString: String) {
            mSearch = searchString
            searchStrategy()
        }

        /**
         * Local results are shown as delivered with no paging; an empty result shows the empty
         * placeholder.
         */
        override fun newData(data: List<T>) {
            if (!data.isEmpty()) {
                currentState = LOCAL_DATA()
                currentLocalData = data
                viewController.showEmptyProgress(false)
                viewController.showData(true, currentLocalData)
            } else { // если не нашли ничего
                currentState = LOCAL_EMPTY_DATA()
                viewController.showEmptyProgress(false)
                addEmptyData()
            }
        }

        /**
         * A local failure is shown like an empty result, with no error message to the view.
         */
        override fun fail(error: Throwable) {
            currentState = LOCAL_EMPTY_DATA()
            addEmptyData()
            viewController.showEmptyProgress(false)
            error.printStackTrace()
        }
    }

    /**
     * Shared by all active states: release moves to RELEASED and disposes the pending request so
     * no result reaches the states afterwards.
     */
    private abstract inner class BaseState : State<T> {
        override fun release() {
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    /**
     * Implements State directly, so every event including release is ignored from here on.
     */
    private inner class RELEASED : State<T>

    companion object {
        /**
         * Rows per remote page unless the constructor gets another size, and the number of the
         * first page.
         */
        const val DEFAULT_PAGE_SIZE = 20
        const val FIRST_PAGE = 1
    }
}
