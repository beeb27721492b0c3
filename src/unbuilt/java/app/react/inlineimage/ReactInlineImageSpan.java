/*
 * Text span that shows an image from a uri inline. The first draw builds the request and
 * controller, takes the holder's drawable, sizes and tints it and hooks it to the TextView; later
 * draws reuse it, centred vertically on the text. getSize reserves the image width and places its
 * height above the baseline. c and e forward to holder.f, d and f to holder.g.
 */
package app.react.inlineimage;

import ah.c_2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;

import ih.t_2;

import java.util.Objects;

 public final class ReactInlineImageSpan extends t_2 {
    public Uri uri;
    public int height;
    public final AbstractDraweeControllerBuilder controllerBuilder;
    public int tintColor;
    public Drawable drawable;
    public int width;
    public ReadableMap source;
    public TextView textView;
    public final ne.a_2<le.a_2> holder;
    public final Object callerContext;
    public String sourceKey;

    public ReactInlineImageSpan(
            Resources res,
            int height,
            int width,
            int tintColor,
            Uri uri,
            ReadableMap source,
            AbstractDraweeControllerBuilder draweeControllerBuilder,
            Object callerContext,
            String sourceKey) {
        super();
        le.b_2 hierarchyBuilder = new le.b_2(res);
        holder = new ne.a_2<>(hierarchyBuilder.a());
        controllerBuilder = draweeControllerBuilder;
        this.callerContext = callerContext;
        this.tintColor = tintColor;
        // A null uri is replaced by Uri.EMPTY, so draw always builds the request from a non-null
        // uri.
        this.uri = uri != null ? uri : Uri.EMPTY;
        this.source = source;
        this.width = (int) z70.b_2.H0(width);
        this.height = (int) z70.b_2.H0(height);
        this.sourceKey = sourceKey;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The drawable is created once, on first draw, so a() returns null until the span has been
        // drawn.
        if (drawable == null) {
            ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri);
            ig.a_2 imageRequest2 = new ig.a_2(request, source);
            me.b_2 hierarchy = holder.d;
            Objects.requireNonNull(hierarchy);
            ((le.a_2) hierarchy).m(c_2.a(sourceKey));
            controllerBuilder.d();
            controllerBuilder.i = holder.e;
            controllerBuilder.c = callerContext;
            controllerBuilder.d = imageRequest2;
            he.b_2 controller = controllerBuilder.a();
            holder.i(controller);
            controllerBuilder.d();
            drawable = holder.d();
            drawable.setBounds(0, 0, width, height);
            // Transparent means no tint; any other colour is applied with SRC_IN, painting that
            // colour over the image's alpha shape.
            if (tintColor != Color.TRANSPARENT) {
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            }
            // h must set textView before the first draw, or the drawable gets a null callback and
            // its invalidations reach no view.
            drawable.setCallback(textView);

        }
        canvas.save();
        // Example: descent 5, ascent -15 and image height 40 give b = 10 + 20 = 30 and transY = y
        // - 25, so the image spans y-25 to y+15, centred on y-5 like the text.
        int b = (int) (paint.descent() - paint.ascent()) / 2 + (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        int transY = y + ((int) paint.descent()) - b;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }


    @Override
    public Drawable a() {
        return drawable;
    }
    @Override
    public int b() {
        return height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // The line metrics become ascent -height and descent 0, so the line height fits the
            // image above the baseline.
            fm.ascent = -height;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return width;
    }

    @Override
    public void c() {
        holder.f();
    }

    @Override
    public void d() {
        holder.g();
    }

    @Override
    public void e() {
        holder.f();
    }

    @Override
    public void f() {
        holder.g();
    }

    @Override
    public void h(TextView textView) {
        this.textView = textView;
    }
}
