/*
 * Declares an empty class with no members, parameters or behaviour.
 */
package ru.calrera.local_module.models.mapper

class LocalModuleCheckResponseToLocalModuleInitResponse
