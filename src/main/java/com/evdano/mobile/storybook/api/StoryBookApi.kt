/*
 * An empty interface with no members, so implementing it adds no behaviour.
 */
package com.evdano.mobile.storybook.api

interface StoryBookApi
