/*
 * Glide request manager whose requests are GlideRequest objects and whose stored request options
 * are kept as GlideOptions. as() builds each GlideRequest, and the typed entry points asBitmap,
 * asGif, asDrawable, asFile, the load overloads and the download methods call the parent and cast
 * its result. Those casts rely on the parent creating its requests through as(). The
 * default-option setters return this manager under its own type for chaining, and
 * setRequestOptions wraps plain RequestOptions before storing them.
 */
package com.evdano.mobile.pos.common.widgets.msimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Extension of {@link com.bumptech.glide.RequestManager} that creates {@link GlideRequest} instances
 * and keeps default request options as {@link GlideOptions}.
*/
@SuppressWarnings({"unused", "unchecked"})
public class GlideRequests extends RequestManager {
	// The lifecycle lets Glide pause, resume and clear this manager's requests; treeNode links it
	// to the managers below it.
	public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	// Replaces the parent's request factory, so requests built through as() by the parent's typed
	// methods are GlideRequest objects.
	@NonNull
	@Override
	public <ResType> GlideRequest<ResType> as(@NonNull Class<ResType> resourceClass) {
		return new GlideRequest<>(glide, this, resourceClass, context);
	}

	// synchronized locks on this manager, so concurrent changes to default options happen one at a
	// time.
	@NonNull
	@Override
	public synchronized com.evdano.mobile.pos.common.widgets.msimage.GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
		return (com.evdano.mobile.pos.common.widgets.msimage.GlideRequests)super.applyDefaultRequestOptions(options);
	}

	// Adds a listener for requests this manager starts and returns the manager under its own type.
	@Override
	public com.evdano.mobile.pos.common.widgets.msimage.GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
		return (com.evdano.mobile.pos.common.widgets.msimage.GlideRequests) super.addDefaultRequestListener(requestListener);
	}

	@NonNull
	@Override
	public synchronized com.evdano.mobile.pos.common.widgets.msimage.GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
		return (com.evdano.mobile.pos.common.widgets.msimage.GlideRequests)super.setDefaultRequestOptions(options);
	}

	@NonNull
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@NonNull
	@Override
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	// Each load overload yields a Drawable request, so its result is cast to GlideRequest of
	// Drawable.
	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable String string) {
		return (GlideRequest<Drawable>) super.load(string);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable File file) {
		return (GlideRequest<Drawable>) super.load(file);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
		return (GlideRequest<Drawable>) super.load(resourceId);
	}

	@NonNull
	@Override
	@Deprecated
	public GlideRequest<Drawable> load(@Nullable URL url) {
		return (GlideRequest<Drawable>) super.load(url);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	// downloadOnly, download and asFile give File results: the local file holding the fetched
	// data.
	@NonNull
	@Override
	public GlideRequest<File> downloadOnly() {
		return (GlideRequest<File>) super.downloadOnly();
	}

	@NonNull
	@Override
	public GlideRequest<File> download(@Nullable Object model) {
		return (GlideRequest<File>) super.download(model);
	}

	@NonNull
	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	// Plain RequestOptions are wrapped in GlideOptions before being stored
	@Override
	protected void setRequestOptions(@NonNull RequestOptions toSet) {
		// Options already of the GlideOptions type are stored as given.
		if (toSet instanceof com.evdano.mobile.pos.common.widgets.msimage.GlideOptions) {
			super.setRequestOptions(toSet);
		} else {
			// apply copies toSet onto a new GlideOptions and returns that instance, so the stored
			// object is the new one, not toSet.
			super.setRequestOptions(new GlideOptions().apply(toSet));
		}
	}
}
