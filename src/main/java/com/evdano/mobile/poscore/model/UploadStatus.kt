package com.evdano.mobile.poscore.model

/** The earlier name of [UploadStatusRealm] (its Realm class is still named "UploadStatus"). */
typealias UploadStatus = UploadStatusRealm
