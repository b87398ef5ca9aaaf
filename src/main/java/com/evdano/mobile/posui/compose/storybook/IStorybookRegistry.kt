/*
 * Contract for listing storybook groups and their components, plus a suspending scan step.
 */
package com.evdano.mobile.posui.compose.storybook

interface IStorybookRegistry {

    fun groups(): List<StorybookGroup>

    fun components(group: StorybookGroup): List<StorybookComponent>

    suspend fun scan()
}
