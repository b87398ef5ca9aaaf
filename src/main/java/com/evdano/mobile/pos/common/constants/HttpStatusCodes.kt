/*
 * Named compile-time constants for the HTTP status codes that responses are compared against,
 * covering client errors 400 to 429 and server errors 500 to 505; 429 has no CODE_ prefix.
 */
package com.evdano.mobile.pos.common.constants

const val CODE_BAD_REQUEST = 400

const val CODE_UNAUTHORIZED = 401

const val CODE_FORBIDDEN = 403

const val CODE_NOT_FOUND = 404

const val CODE_CONFLICT = 409

const val CODE_PRECONDITION_FAILED = 412

const val CODE_UNPROCESSABLE_ENTITY = 422

const val CODE_INTERNAL_SERVER_ERROR = 500

const val CODE_NOT_IMPLEMENTED = 501

const val CODE_BAD_GATEWAY = 502

const val CODE_SERVICE_UNAVAILABLE = 503

const val CODE_GATEWAY_TIMEOUT = 504

const val CODE_VERSION_NOT_SUPPORTED = 505

const val TOO_MANY_REQUESTS = 429
