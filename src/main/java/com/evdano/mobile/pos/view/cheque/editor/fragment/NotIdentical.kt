/*
 * Lambda that is true when its two arguments are different references.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

private val NotIdentical = { a: Any?, b: Any? -> a !== b }
