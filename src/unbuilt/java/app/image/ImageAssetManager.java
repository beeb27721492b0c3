/*
 * Holds the image assets of a Lottie composition for a drawable and lets decoded bitmaps be stored
 * into them. Updates go through one lock shared by all instances. The constructor makes a
 * non-empty image folder end in '/'. It keeps the context, asset map and composition only when the
 * drawable callback is a View; otherwise it logs a warning and uses an empty map with no context.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.d_2;
import android.text.TextUtils;
import android.view.View;

import lottie.ImageAsset;
import lottie.LottieComposition;

import java.util.HashMap;
import java.util.Map;

import util.Logger;

public final class ImageAssetManager {
  public static final Object LOCK = new Object();

  public final Context context;
  public String basePath;
  public final Map<String, ImageAsset> images;
  public LottieComposition composition;

  public ImageAssetManager(Drawable.Callback callback, String imagesFolder,
      LottieComposition composition, Map<String, ImageAsset> images) {
    this.basePath = imagesFolder;
    // A folder that is null, empty or already ending in '/' is kept as is.
    if (!TextUtils.isEmpty(basePath) && basePath.charAt(basePath.length() - 1) != '/') {
      this.basePath = d_2.g(new StringBuilder(), basePath, '/');
    }

    // Without a View there is no context to load images from, so the given asset map and
    // composition are not kept.
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      this.images = new HashMap<>();
      this.context = null;
      return;
    }

    this.context = ((View) callback).getContext();
    this.images = images;
    this.composition = composition;
  }

  public final Bitmap updateBitmap(String id, Bitmap bitmap) {
    // The static lock serialises bitmap updates across every manager instance.
    synchronized (LOCK) {
      // The id must already be a key in the asset map; the new bitmap replaces the asset's current
      // one and is returned unchanged.
      images.get(id).bitmap = bitmap;
      return bitmap;
    }
  }
}
