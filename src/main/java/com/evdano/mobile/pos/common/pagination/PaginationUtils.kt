/*
 * Builds Paginator instances whose items are ViewElement by passing the caller's request
 * factories, page contract and view controller to the Paginator constructor together with a fixed
 * 20, a new ProgressElement and a new EmptyElement. The two shorter overloads delegate to the full
 * function with the remote factory set (or null) and the strategy left at DEFAULT.
 */
@file:JvmName("PaginationUtils")

package com.evdano.mobile.pos.common.pagination

import com.evdano.mobile.pos.view.common.viewelements.EmptyElement
import com.evdano.mobile.pos.view.common.viewelements.ProgressElement
import com.evdano.mobile.pos.view.common.viewelements.ViewElement

import io.reactivex.Observable

/**
 * JvmName exposes these as static methods of PaginationUtils to Java, which cannot use Kotlin
 * default arguments, so the overloads below give Java callers shorter forms.
 */
fun <E> createViewElementPaginator(localRequestFactory: (String) -> Observable<List<ViewElement>>,
                                   remoteRequestFactory: ((E, String, Int) -> Observable<List<ViewElement>>)? = null,
                                   pageContract: Paginator.PageContract<ViewElement, E>,
                                   viewController: Paginator.ViewController<ViewElement>,
                                   strategy: Strategy = Strategy.DEFAULT): Paginator<ViewElement, E> = Paginator(
    localRequestFactory,
    remoteRequestFactory,
    pageContract,
    viewController,
    20,
    ProgressElement(),
    EmptyElement(),
    strategy
)

/**
 * Local-only form with no remote factory; each call gets its own fresh progress and empty
 * elements.
 */
fun <E> createViewElementPaginator(localRequestFactory: (String) -> Observable<List<ViewElement>>,
                                   pageContract: Paginator.PageContract<ViewElement, E>,
                                   viewController: Paginator.ViewController<ViewElement>): Paginator<ViewElement, E> =
    createViewElementPaginator(
        localRequestFactory,
        remoteRequestFactory = null,
        pageContract = pageContract,
        viewController = viewController
    )

/**
 * Unlike the full form, the remote factory has no default here, so it must be passed explicitly,
 * though null is still accepted.
 */
fun <E> createViewElementPaginator(localRequestFactory: (String) -> Observable<List<ViewElement>>,
                                   remoteRequestFactoryNoQuery: ((E, String, Int) -> Observable<List<ViewElement>>)?,
                                   pageContract: Paginator.PageContract<ViewElement, E>,
                                   viewController: Paginator.ViewController<ViewElement>): Paginator<ViewElement, E> =
    createViewElementPaginator(
        localRequestFactory,
        remoteRequestFactory = remoteRequestFactoryNoQuery,
        pageContract = pageContract,
        viewController = viewController
    )
