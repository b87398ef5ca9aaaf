/*
 * Shows a product image loaded by URL, or a name-based placeholder when there is no usable URL or
 * the load fails. A Compose flag keyed on the URL links the two paths: Glide's failure callback
 * sets it, and the next recomposition switches to the placeholder. The image itself is a classic
 * ImageView hosted through AndroidView, and Glide fills it. Two Storybook previews cover the
 * placeholder case and the loaded-image case.
 */
package com.evdano.mobile.posui.compose.components

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
fun PosProductAvatar(
    name: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    style: TextStyle = PosTheme.types.h3,
) {
    // The failure flag is reset whenever a different image URL is given
    var loadFailed by remember(imageUrl) { mutableStateOf(false) }
    // A blank URL such as "  " counts as absent. Returning early means the Box and AndroidView are
    // never composed for the placeholder case.
    if (imageUrl.isNullOrBlank() || loadFailed) {
        PosAvatarPlaceholder(name, modifier, style)
        return
    }
    // The Box background stays visible behind the image while it loads, clipped to the same shape.
    Box(
        modifier.background(PosTheme.colors.backgroundDisabled, shape),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once per view instance. The update block runs again whenever the
        // captured imageUrl changes, so a new URL starts a new Glide request. Glide cancels the
        // earlier request bound to the same ImageView.
        AndroidView(
            factory = { ctx ->
                ImageView(ctx).apply {
                    // Center crop fills the whole clipped area, trimming whichever side overflows
                    // rather than letterboxing.
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .clip(shape),
            update = { iv ->
                Glide.with(iv.context)
                    .load(imageUrl)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // The request runs off the composition, so this write schedules a
                            // recomposition. That recomposition takes the placeholder branch and
                            // removes the AndroidView.
                            loadFailed = true
                            // Returning false leaves Glide's own failure handling on the target in
                            // place.
                            return false
                        }

                        // Returning false lets Glide set the drawable on the ImageView itself.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean = false
                    })
                    .into(iv)
            },
        )
    }
}

@Storybook(
    group = StorybookGroup.IMAGES,
    name = "Product Avatar",
    state = [StorybookStateTag.PLACEHOLDER],
)
@Composable
private fun PosProductAvatarPlaceholderPreview() {
    // A null URL exercises the placeholder branch.
    PosProductAvatar("Весовой товар", null, Modifier.size(88.dp))
}

@Storybook(
    group = StorybookGroup.IMAGES,
    name = "Product Avatar",
    state = [StorybookStateTag.WITH_IMAGE],
)
@Composable
private fun PosProductAvatarImagePreview() {
    val context = LocalContext.current
    // An android.resource URI points Glide at a bundled drawable, so this preview loads an image
    // without any network access.
    PosProductAvatar(
        name = "Касса АТОЛ 30Ф",
        imageUrl = "android.resource://${context.packageName}/${R.drawable.ic_connect_atol}",
        modifier = Modifier.size(88.dp),
    )
}
