/*
 * Snackbar view inflated for a parent ViewGroup and coordinated through SnackbarManager. Show and
 * dismiss notifications reach the shared main-looper handler through SnackbarCallback.
 * SnackbarMessageCallback then attaches the view and calls animateIn, or slides the view out and
 * calls dismissNow. dismiss only notifies the matching record, while dismissNow updates the
 * manager's slots and detaches the view. The static interpolator and handler are shared by every
 * instance.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import java.util.WeakHashMap;

import interpolation.AnimationInterpolator;
import viewanimation.ViewAnimations;
import viewanimation.ViewAnimator;

public final class Snackbar {
   public static final AnimationInterpolator interpolator;
   public static final Handler handler;
   public int duration;
   /**
    * Created once per snackbar. SnackbarManager compares it by identity, so this object is how the
    * manager recognises this snackbar.
    */
   public final SnackbarCallback callback;
   public final Context context;
   public final ViewGroup parent;
   public final SnackbarLayout view;

   static {
      interpolator = new AnimationInterpolator();
      handler = new Handler(Looper.getMainLooper(), new SnackbarMessageCallback());
   }

   public final void animateIn() {
      View toastView = this.view;
      // Starts one full view height above its resting place and slides to 0 in 250 ms. For
      // example, a height of 120 px starts at -120. The view must already be laid out so that
      // getHeight is nonzero.
      float startY = (float)(-toastView.getHeight());
      WeakHashMap<View, ViewAnimator> animators = ViewAnimations.animatorMap;
      toastView.setTranslationY(startY);
      ViewAnimator animator = ViewAnimations.animate(this.view);
      animator.translationY(0.0F);
      animator.setInterpolator(interpolator);
      animator.setDuration(250L);
      animator.setListener(new ShowAnimationListener(this));
      animator.start();
   }

   /**
    * Sends an event code to the matching record's listener, for example 3 from
    * SnackbarTouchListener. The listener then posts a hide message; the actual removal happens
    * later in dismissNow.
    */
   public final void dismiss(int event) {
      SnackbarManager manager = SnackbarManager.getInstance();
      SnackbarCallback callback = this.callback;
      // Acts when a current or next record exists, whichever belongs to this snackbar.
      synchronized(manager.lock) {
         CallbackRecord current = manager.current;
         CallbackRecord next = manager.next;
         if (current != null || next != null) {
            if (manager.isCurrent(callback)) {
               manager.notifyDismissed(current, event);
            } else if (manager.isNext(callback)) {
               manager.notifyDismissed(next, event);
            }

            manager.current = current;
            manager.next = next;
         }
      }
   }

   /**
    * Final removal step, run after the hide animation or directly. If this snackbar is current,
    * the slot is cleared and a queued next snackbar is promoted and shown. The view is removed
    * from its parent in every case, outside the lock.
    */
   public final void dismissNow() {
      SnackbarManager manager = SnackbarManager.getInstance();
      SnackbarCallback callback = this.callback;
      synchronized(manager.lock) {
         if (manager.isCurrent(callback)) {
            manager.current = null;
            if (manager.next != null) {
               manager.showNext();
            }
         }
      }

      ViewParent viewParent = this.view.getParent();
      if (viewParent instanceof ViewGroup) {
         ((ViewGroup)viewParent).removeView(this.view);
      }

   }

   /**
    * Returns a drawable with bounds of size by size. A BitmapDrawable of a different intrinsic
    * size is replaced by a new one whose bitmap is scaled with filtering, for example from 48 by
    * 48 to 24 by 24. Any other drawable, or one already at that size, only gets the bounds.
    */
   public final Drawable scaleDrawable(Drawable drawable, int size) {
      if (drawable.getIntrinsicWidth() != size || drawable.getIntrinsicHeight() != size) {
         if (drawable instanceof BitmapDrawable) {
            Resources resources = this.context.getResources();
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
               bitmap = ((BitmapDrawable)drawable).getBitmap();
            } else {
               if (!(drawable instanceof VectorDrawable)) {
                  throw new IllegalArgumentException("unsupported drawable type");
               }

               VectorDrawable vectorDrawable = (VectorDrawable)drawable;
               bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
               vectorDrawable.draw(canvas);
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
            drawable = new BitmapDrawable(resources, bitmap);
         }
      }

      drawable.setBounds(0, 0, size, size);
      return drawable;
   }

   public Snackbar(ViewGroup parent) {
      this.callback = new SnackbarCallback(this);
      this.parent = parent;
      this.context = parent.getContext();
      // Inflated against the parent for its layout params but not attached.
      // SnackbarMessageCallback adds it on show if it has no parent.
      this.view = (SnackbarLayout)LayoutInflater.from(this.context).inflate(R.layout.ib_fr_insta_toast_layout, parent, false);
   }
}
