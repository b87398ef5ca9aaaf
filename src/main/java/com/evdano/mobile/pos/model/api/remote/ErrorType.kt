/*
 * Five failure categories that onCommonError receives to classify a common error.
 */
package com.evdano.mobile.pos.model.api.remote

enum class ErrorType{
    INTERNET_CONNECTION,
    CONDITION,
    PERMISSION,
    OBJECT_NOT_FOUND,
    SERVER_PROBLEM
}
