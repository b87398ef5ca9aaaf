/*
 * Holds an image reference plus miniature and tiny variant strings.
 */
package com.evdano.mobile.core_room.entities

class ImageRoom(val imageHref: String, val miniature: String, val tiny: String)
