package com.evdano.mobile.api_impl.domain.usecases

/**
 * File-private tag whose value matches the class name PayloadMigrationUC.
 */
private const val TAG_PAYLOAD_MIGRATION_UC = "PayloadMigrationUC"
