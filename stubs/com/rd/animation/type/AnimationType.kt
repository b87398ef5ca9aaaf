// Stand-in for PageIndicatorView's AnimationType (com.rd, not served by any registry): SCALE draws the
// selected dot larger than the others.
package com.rd.animation.type

enum class AnimationType { SCALE }
