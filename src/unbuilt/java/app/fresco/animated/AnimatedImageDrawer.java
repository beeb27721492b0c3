/*
 * Draws frames of an animated image onto a canvas, working between a frame cache, a renderer and a
 * background frame preparer. drawFrame draws the requested index through a chain of bitmap
 * sources: first the cached frame, then a reused or newly created bitmap rendered on the spot,
 * then a fallback frame. After that it queues preparation of the next few frames. Successful draws
 * feed the cache. setBounds rebuilds the renderer's backend when the render size changes and
 * refreshes the stored width and height, which also depend on those bounds.
 */
package app.fresco.animated;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.animated.impl.AnimatedImageCompositor;
import com.facebook.imageutils.AppHelpers;

import app.backend.AnimatedImageBackend;
import app.bitmaps.BitmapCreator;
import app.drawable.frames.FrameDrawable;
import app.drawable.frames.FrameInfo;
import app.drawable.frames.ScheduledFrameDrawable;
import app.preparation.DefaultFramePreparer;
import app.preparation.FramePreparer;
import app.preparation.PreparationStrategy;
import app.references.ManagedReference;
import app.rendering.CompositingFrameRenderer;
import app.strategy.FixedFrameCountStrategy;

public final class AnimatedImageDrawer implements FrameDrawable, ScheduledFrameDrawable.IdleListener {
    public final AnimatedFrameCache frameCache;
    public final FrameInfo frameInfo;
    public final PreparationStrategy preloader;
    public final FramePreparer preloadScheduler;
    public final BitmapCreator frameFactory;
    public final FrameRenderer backend;
    public int imageHeight;
    public int imageWidth;
    /**
     * When null, frames are drawn unscaled at the origin. Otherwise each bitmap is scaled into
     * this rectangle, and its size also stands in when the image reports -1 for a dimension.
     */
    public Rect renderBounds = null;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    /**
     * Flag value 6 combines FILTER_BITMAP_FLAG and DITHER_FLAG, so scaled frames are filtered.
     * Alpha and color filter set later apply to this same paint.
     */
    public final Paint paint = new Paint(6);

    public AnimatedImageDrawer(BitmapCreator bitmapCreator, AnimatedFrameCache animatedFrameCache, FrameInfo frameInfo, FrameRenderer frameRenderer, PreparationStrategy preparationStrategy, FramePreparer framePreparer) {
        this.frameFactory = bitmapCreator;
        this.frameCache = animatedFrameCache;
        this.frameInfo = frameInfo;
        this.backend = frameRenderer;
        this.preloader = preparationStrategy;
        this.preloadScheduler = framePreparer;
        // Dimensions are read from the renderer's image right away, so getWidth and getHeight are
        // valid before any bounds are set.
        updateDimensions();
    }

    // Tries the frame sources in order 0..3, falling back to the next one while nothing was drawn.
    public final boolean drawFrameOrFallback(Canvas canvas, int i, int i2) {
        ManagedReference<Bitmap> reference = null;
        boolean drawn;
        int nextFrameType;
        try {
            // Source 0 is the frame already cached for index i, drawn as it is without rendering.
            if (i2 == 0) {
                reference = this.frameCache.getCachedFrame(i);
                drawn = drawBitmapFrame(i, reference, canvas, 0);
                nextFrameType = 1;
            } else if (i2 == 1) {
                reference = this.frameCache.getReusableFrame();
                // Source 1 renders frame i into a reusable bitmap first. An invalid reference or a
                // failed render falls through to source 2.
                drawn = prepareFrame(i, reference) && drawBitmapFrame(i, reference, canvas, 1);
                nextFrameType = 2;
            } else if (i2 == 2) {
                try {
                    reference = this.frameFactory.createBitmap(this.imageWidth, this.imageHeight, this.bitmapConfig);
                } catch (RuntimeException e) {
                    // A failed allocation is logged and ends the chain with false. The fallback
                    // frame of source 3 is not tried.
                    AppHelpers.m1(AnimatedImageDrawer.class, "Failed to create frame bitmap", e);
                    Class<ManagedReference> cls = ManagedReference.OWNER_CLASS;
                    return false;
                }
                drawn = prepareFrame(i, reference) && drawBitmapFrame(i, reference, canvas, 2);
                nextFrameType = 3;
            } else if (i2 == 3) {
                reference = this.frameCache.getFallbackFrame();
                drawn = drawBitmapFrame(i, reference, canvas, 3);
                nextFrameType = -1;
            } else {
                Class<ManagedReference> cls = ManagedReference.OWNER_CLASS;
                return false;
            }
        } catch (Throwable th) {
            // The reference is closed even when drawing throws, and the error is then rethrown
            // unchanged.
            ManagedReference.closeSafely(reference);
            throw th;
        }
        ManagedReference.closeSafely(reference);
        // Example: a cache miss at 0 recurses with 1, and an empty reusable slot then recurses
        // with 2. Source 3 sets -1, so the chain stops there whatever the result.
        if (!drawn && nextFrameType != -1) {
            return drawFrameOrFallback(canvas, i, nextFrameType);
        }
        return drawn;
    }

    public final boolean drawBitmapFrame(int i, ManagedReference<Bitmap> reference, Canvas canvas, int i2) {
        if (!ManagedReference.isValid(reference)) {
            return false;
        }
        if (this.renderBounds == null) {
            // With no bounds, the bitmap is drawn at its own size at the top-left. With bounds,
            // the whole bitmap is scaled to fill them.
            canvas.drawBitmap(reference.get(), 0.0f, 0.0f, this.paint);
        } else {
            canvas.drawBitmap(reference.get(), (Rect) null, this.renderBounds, this.paint);
        }
        // Each successful draw except the fallback frame is stored in the cache under index i, so
        // the next draw of that index can hit source 0.
        if (i2 != 3) {
            this.frameCache.storeFrame(i, reference);
        }
        return true;
    }

    public final boolean prepareFrame(int i, ManagedReference<Bitmap> reference) {
        if (!ManagedReference.isValid(reference)) {
            return false;
        }
        // Renders frame i into the bitmap. On failure the reference is closed here, and false
        // stops this source.
        boolean rendered = ((CompositingFrameRenderer) this.backend).renderFrame(i, reference.get());
        if (!rendered) {
            ManagedReference.closeSafely(reference);
        }
        return rendered;
    }

    public final void updateDimensions() {
        this.imageWidth = ((AnimatedImageBackend) ((CompositingFrameRenderer) this.backend).animatedBackend).image.getWidth();
        int i = -1;
        // A width of -1 from the image is replaced by the bounds width, or stays -1 when there are
        // no bounds. Example: -1 with 200x100 bounds gives 200. Height below follows the same
        // rule.
        this.imageWidth = this.imageWidth == -1 ? this.renderBounds == null ? -1 : this.renderBounds.width() : this.imageWidth;
        this.imageHeight = ((AnimatedImageBackend) ((CompositingFrameRenderer) this.backend).animatedBackend).image.getHeight();
        if (this.imageHeight != -1) {
            i = this.imageHeight;
        } else if (this.renderBounds != null) {
            i = this.renderBounds.height();
        }
        this.imageHeight = i;
    }

    @Override // app.drawable.frames.FrameDrawable
    public final void clear() {
        this.frameCache.clear();
    }

    @Override // app.drawable.frames.FrameDrawable
    public final int getFrameCount() {
        return this.frameInfo.getFrameCount();
    }

    @Override // app.drawable.frames.FrameDrawable
    public final int getLoopCount() {
        return this.frameInfo.getLoopCount();
    }

    @Override // app.drawable.frames.FrameDrawable
    public final int getFrameDurationMs(int i) {
        return this.frameInfo.getFrameDurationMs(i);
    }

    @Override // app.drawable.frames.ScheduledFrameDrawable.IdleListener
    public final void onIdle() {
        clear();
    }

    @Override // app.drawable.frames.FrameDrawable
    public final boolean drawFrame(Drawable drawable, Canvas canvas, int i) {
        // The current frame is drawn before any preparation is queued.
        boolean drawFrameOrFallback = drawFrameOrFallback(canvas, i, 0);
        PreparationStrategy preparationStrategy = this.preloader;
        if (preparationStrategy != null) {
            FramePreparer framePreparer = this.preloadScheduler;
            if (framePreparer != null) {
                AnimatedFrameCache animatedFrameCache = this.frameCache;
                FixedFrameCountStrategy strategy = (FixedFrameCountStrategy) preparationStrategy;
                for (int i2 = 1; i2 <= strategy.framesToPrepare; i2++) {
                    // Indices wrap around the frame count. Example: frame 8 of 10 with
                    // framesToPrepare 3 queues 9, 0 and 1. The frame count must be nonzero for
                    // this modulo.
                    int frameIndex = (i + i2) % getFrameCount();
                    DefaultFramePreparer preparer = (DefaultFramePreparer) framePreparer;
                    // The key mixes this drawer's hashCode with the frame index, so pending jobs
                    // are tracked per drawer and per frame.
                    int jobKey = (hashCode() * 31) + frameIndex;
                    synchronized (preparer.pendingJobs) {
                        // The pending check and the insert happen under one lock, so a frame that
                        // is already queued or already cached is not queued again.
                        if (preparer.pendingJobs.get(jobKey) == null && !animatedFrameCache.contains(frameIndex)) {
                            DefaultFramePreparer.PreparationJob job = preparer.new PreparationJob(this, animatedFrameCache, frameIndex, jobKey);
                            preparer.pendingJobs.put(jobKey, job);
                            preparer.executor.execute(job);
                        }
                    }
                }
            }
        }
        return drawFrameOrFallback;
    }

    @Override // app.drawable.frames.FrameDrawable
    public final void setBounds(Rect rect) {
        this.renderBounds = rect;
        CompositingFrameRenderer renderer = (CompositingFrameRenderer) this.backend;
        AnimatedImageBackend imageBackend = (AnimatedImageBackend) renderer.animatedBackend;
        // The image backend is rebuilt only when the new bounds change its computed rendered
        // bounds. Otherwise the existing backend and compositor are kept.
        if (!AnimatedImageBackend.computeRenderedBounds(imageBackend.image, rect).equals(imageBackend.renderedBounds)) {
            imageBackend = new AnimatedImageBackend(imageBackend.util, imageBackend.imageResult, rect, imageBackend.downscaleFrames);
        }
        if (imageBackend != renderer.animatedBackend) {
            renderer.animatedBackend = imageBackend;
            renderer.compositor = new AnimatedImageCompositor(imageBackend, renderer.compositorCallback);
        }
        // This runs after renderBounds is updated, because a -1 image dimension falls back to the
        // new bounds.
        updateDimensions();
    }

    @Override // app.drawable.frames.FrameDrawable
    public final int getWidth() {
        return this.imageWidth;
    }

    @Override // app.drawable.frames.FrameDrawable
    public final int getHeight() {
        return this.imageHeight;
    }

    @Override // app.drawable.frames.FrameDrawable
    public final void setAlpha(int i) {
        // Alpha and color filter are set on the shared paint, so they apply to every frame drawn
        // afterwards.
        this.paint.setAlpha(i);
    }

    @Override // app.drawable.frames.FrameDrawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
