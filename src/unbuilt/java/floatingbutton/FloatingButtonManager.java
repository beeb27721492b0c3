/*
 * Places a draggable round button over the current activity and turns a tap into an invocation.
 * showFab builds it on the main thread. It first removes any earlier button and measures the
 * screen. It then starts the button at the configured edge, or rescales the last position to the
 * new size, and adds a full-window container to the decor view. The manager's position, size and
 * layout fields are shared with the inner FloatingButton, which rewrites them while dragging and
 * while FloatingButtonSnapper animates a snap. A click removes the button, then notifies the
 * listener and the config.
 */
package floatingbutton;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.instabug.library.R;
import com.instabug.library.invocation.util.InstabugFloatingButtonEdge;

import app.core.DialogActivity;
import concurrent.BackgroundExecutor;
import files.FeatureFlags2;
import fragment.lifecycle.ActivityTracker;
import invocation.FabActionListener;
import invocation.InstabugConfig;

import java.lang.ref.WeakReference;

public final class FloatingButtonManager implements FloatingButtonListener<Void>, View.OnClickListener {

    /**
     * Weak references, so the manager does not keep the views alive; removeFab reads them to
     * detach the current button.
     */
    public WeakReference<FabContainer> containerRef;
    public WeakReference<FloatingButton> buttonRef;
    /**
     * Null means no position is known yet, which makes showFab start the button at an edge;
     * FloatingButton.setLayoutParams keeps this pointing at the button's current params.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * posX and posY are the button's left and top margins in pixels, and the source for rescaling
     * after a size change.
     */
    public int posX;
    public int posY = 0, screenHeight = 0;
    /**
     * Display size from the latest showFab; the previous values are kept only long enough to
     * rescale the position.
     */
    public int screenWidth;
    /**
     * Full display width; in landscape, a value larger than screenWidth widens the right margin in
     * setPosition.
     */
    public int realWidth = 0;
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    public FabActionListener listener;
    public float density;

    // buttonSize is in pixels:
    public int buttonSize;

    public FloatingButtonManager(FabActionListener response) {
        listener = response;
    }

    @Override
    public final boolean isFabAttached() {
        // Counts as attached when the container id is found in the current activity's window,
        // whichever manager added it.
        boolean isFabAttached = false;
        Activity currentActivity = ActivityTracker.INSTANCE.getCurrentActivity();
        if (currentActivity != null) {
            View fabContainer = currentActivity.getWindow().findViewById(R.id.instabug_fab_container);
            isFabAttached = fabContainer != null;
        }
        return isFabAttached;
    }

    @Override
    public final void showFab() {
        final Activity activity = ActivityTracker.INSTANCE.getTargetActivity();
        if (activity == null) {
            return;
        }
        // No button is shown on a DialogActivity or on a window whose class name contains that
        // wrapper name.
        if (activity instanceof DialogActivity || activity.getClass().getName().contains("PlayCoreDialogWrapperActivity")) {
            return;
        }
        // All view changes run on the main thread, so the activity is captured as final for the
        // runnable.
        BackgroundExecutor.runOnMainThread(new Runnable() {
            @Override
            public final void run() {

                // Drops any button this manager added earlier, so repeated calls leave a single
                // container.
                removeFab();

                FabContainer container = new FabContainer(activity);
                orientation = activity.getResources().getConfiguration().orientation;
                container.setId(R.id.instabug_fab_container);
                density = activity.getResources().getDisplayMetrics().density;

                DisplayMetrics realMetrics = new DisplayMetrics();
                // The old sizes are saved before the new metrics overwrite them, because the
                // rescale branch below needs both.
                int prevScreenWidth = screenWidth;
                int prevScreenHeight = screenHeight;
                screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

                // Real metrics report the whole display, while the resource metrics above may
                // leave out system decorations.
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
                realWidth = realMetrics.widthPixels;

                // 56 dp in pixels; at density 2.75 this is 154.
                buttonSize = (int) (56 * density);

                FloatingButton button = new FloatingButton(activity);

                // Two ovals in the primary color; the second layer is inset 2 pixels on every
                // side, so it sits inside the first.
                ShapeDrawable sdOuter = new ShapeDrawable(new OvalShape());
                ShapeDrawable sdInner = new ShapeDrawable(new OvalShape());

                sdInner.getPaint().setColor(FeatureFlags2.getPrimaryColor());
                sdOuter.getPaint().setColor(FeatureFlags2.getPrimaryColor());

                Drawable[] drawables = new Drawable[2];

                drawables[0] = sdInner;
                drawables[1] = sdOuter;

                LayerDrawable layerDrawable = new LayerDrawable(drawables);
                layerDrawable.setLayerInset(0, 0, 0, 0, 0);
                layerDrawable.setLayerInset(1, 2, 2, 2, 2);

                button.setBackgroundDrawable(layerDrawable);
                button.setImageDrawable(activity.getResources().getDrawable(R.drawable.ibg_core_ic_floating_btn));
                button.setScaleType(ImageView.ScaleType.CENTER);
                button.setContentDescription(" ");

                // On the first show, or after ShowButtonTask cleared the params, x starts at -10
                // for the left edge or screenWidth + 10 for the right edge, and the configured
                // delay value is used as the top margin.
                if (layoutParams == null) {
                    if (InstabugConfig.getInstance().settings.floatingButton.edge == InstabugFloatingButtonEdge.LEFT) {
                        layoutParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.LEFT);
                        button.setLayoutParams(layoutParams);
                        button.setPosition(-10, InstabugConfig.getInstance().settings.floatingButton.delay);
                    } else {
                        layoutParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.RIGHT);
                        button.setLayoutParams(layoutParams);
                        button.setPosition(screenWidth + 10, InstabugConfig.getInstance().settings.floatingButton.delay);
                    }
                } else {
                    // Keeps the same relative spot after a size change: posX 540 at width 1080,
                    // with the width becoming 2340, gives round(540 * 2340 / 1080) = 1170; the
                    // button then snaps to an edge.
                    int relativeX = Math.round((float) (posX * screenWidth) / prevScreenWidth);
                    int relativeY = Math.round((float) (posY * screenHeight) / prevScreenHeight);

                    posX = relativeX;
                    posY = relativeY;

                    layoutParams.leftMargin = posX;
                    layoutParams.rightMargin = screenWidth - posX;
                    layoutParams.topMargin = posY;
                    layoutParams.bottomMargin = screenHeight - posY;
                    button.setLayoutParams(layoutParams);
                    button.snapToEdge();
                }

                button.setOnClickListener(FloatingButtonManager.this);
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                container.addView(button);
                // The container fills the decor view, so margins are measured from the window's
                // top-left corner.
                FrameLayout parentView = (FrameLayout) activity.getWindow().getDecorView();
                parentView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                containerRef = new WeakReference<FabContainer>(container);
                buttonRef = new WeakReference<FloatingButton>(button);
            }
        });
    }

    /**
     * Clears the button reference whenever the container still exists, but clears the container
     * reference only once the container is detached from a ViewGroup parent; a container with no
     * parent keeps its reference.
     */
    public final void removeFab() {
        if (containerRef != null) {
            FabContainer container = containerRef.get();
            if (container != null) {
                container.removeAllViews();
                buttonRef = null;
                if (container.getParent() != null && container.getParent() instanceof ViewGroup) {
                    ((ViewGroup) container.getParent()).removeView(container);
                    containerRef = null;
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Removed before the listener runs, so the invocation starts with no button on screen.
        removeFab();
        listener.onFabClicked();
        InstabugConfig.getInstance().notifyInvoked(this);
    }

    @Override
    public final void hideFab() {
        // Posted to the main thread because removeFab changes the view tree.
        BackgroundExecutor.runOnMainThread(new Runnable() {
            @Override
            public final void run() {

                removeFab();
            }
        });
    }

    /**
     * Same downward-fling test as SwipeGestureListener: under 90 pixels sideways and over 90 down.
     */
    public static final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            final float x = e2.getX() - e1.getX();
            final float y = e2.getY() - e1.getY();
            return Math.abs(x) < 90 && y > 90;
        }
    }

    public static final class FabContainer extends FrameLayout {
        public FabContainer(Context context) {
            super(context);
        }
    }

    public static final class Config {
        public InstabugFloatingButtonEdge edge = InstabugFloatingButtonEdge.RIGHT;
        public int delay = 250;
    }

    /**
     * Button that follows the finger, treats short touches as clicks and snaps to an edge on
     * release or fling; every position change goes through setPosition, so the manager's fields
     * stay current.
     */
    public final class FloatingButton extends ImageButton {
        public GestureDetector gestureDetector;
        /**
         * Raw pointer position from the previous event; each move applies the difference as the
         * drag delta.
         */
        public float lastRawX;
        public float lastRawY;
        /**
         * Time of the last ACTION_DOWN, used to tell a tap under 200 ms from a drag.
         */
        public long touchDownTime;
        public boolean draggable = true;
        public boolean dragging = false;
        public FloatingButtonSnapper snapper;

        public FloatingButton(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, new FlingListener());
            snapper = new FloatingButtonSnapper();
            setId(R.id.instabug_floating_button);
        }

        /**
         * Picks the horizontal edge for the half the button is in and animates there. With the
         * left edge, width 1080 and button size 154, posX 600 is in the right half, so newX = 1080
         * - 154 + 10 = 936; posX 300 gives -10.
         */
        public final void snapToEdge() {
            float newX;

            if (InstabugConfig.getInstance().settings.floatingButton.edge == InstabugFloatingButtonEdge.LEFT) {
                if (posX >= screenWidth / 2f) {
                    newX = screenWidth - buttonSize + 10;//if going from left to right
                } else {
                    newX = -10;//if going left, stick to edge
                }

                if (snapper != null) {
                    // A button lower than screenHeight - buttonSize is lifted to two button sizes
                    // above the bottom: height 2000 and posY 1900 give 1692. Otherwise y stays the
                    // same.
                    float newY = posY > screenHeight - buttonSize ? screenHeight - buttonSize * 2 : posY;
                    snapper.targetX = newX;
                    snapper.targetY = newY;
                    // Resetting the start time restarts the 400 ms animation; posting runs the
                    // first step on the main looper.
                    snapper.startTime = System.currentTimeMillis();
                    snapper.handler.post(snapper);
                }
            } else {
                // Right-edge targets: the right half goes to screenWidth + 10, the left half to
                // buttonSize - 10.
                if (posX >= screenWidth / 2f) {
                    newX = screenWidth + 10;//if going from left to right
                } else {
                    newX = buttonSize - 10;//if going left, stick to edge
                }

                if (snapper != null) {
                    float newY = posY > screenHeight - buttonSize ? screenHeight - buttonSize * 2 : posY;
                    snapper.targetX = newX;
                    snapper.targetY = newY;
                    snapper.startTime = System.currentTimeMillis();
                    snapper.handler.post(snapper);
                }
            }
        }

        /**
         * Both margins are set so the spot holds under left or right gravity: rightMargin is the
         * gap from x to screenWidth, e.g. x 900 at width 1080 gives 180. In landscape, when the
         * real width exceeds screenWidth, 48 dp more is added to it.
         */
        public final void setPosition(int x, int y) {
            posX = x;
            posY = y;

            if (layoutParams != null) {
                layoutParams.leftMargin = x;
                layoutParams.rightMargin = screenWidth - x;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (realWidth > screenWidth)
                        layoutParams.rightMargin = (int) (layoutParams.rightMargin + 48 * density);
                }
                layoutParams.topMargin = y;
                layoutParams.bottomMargin = screenHeight - y;
                setLayoutParams(layoutParams);
            }
        }

        @Override
        public final boolean onTouchEvent(MotionEvent event) {
            // A fling ends the gesture with a snap, and the raw position is not recorded for that
            // event.
            if (draggable && gestureDetector != null && gestureDetector.onTouchEvent(event)) {
                snapToEdge();
            } else {
                final float x = event.getRawX();
                final float y = event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Touch down stops any running snap, so the animation does not fight the
                        // finger.
                        touchDownTime = System.currentTimeMillis();
                        if (snapper != null)
                            snapper.handler.removeCallbacks(snapper);
                        dragging = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 200 ms of touch down counts as a click; every release
                        // then snaps to an edge.
                        if (System.currentTimeMillis() - touchDownTime < 200) {
                            performClick();
                        }
                        dragging = false;
                        snapToEdge();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            final float dx = x - lastRawX;
                            final float dy = y - lastRawY;
                            // Moves that would put the top at 50 pixels or less are dropped, so
                            // the button cannot be dragged onto the top strip.
                            if (posY + dy > 50)
                                setPosition((int) (posX + dx), (int) (posY + dy));
                            if (layoutParams != null) {
                                if (draggable && !dragging) {
                                    if (Math.abs(layoutParams.rightMargin) < 50 && Math.abs(layoutParams.topMargin - getContext().getResources().getDisplayMetrics().heightPixels / 2) < 250) {
                                        snapToEdge();
                                    }
                                }
                            }
                        }
                        break;
                }

                // Recorded on every non-fling event, including down, so the first move's delta is
                // measured from the press point.
                lastRawX = x;
                lastRawY = y;
            }
            // Returning true keeps the whole gesture coming to this view.
            return true;
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
            // Keeps the manager's field the same object as the params in use; any type other than
            // FrameLayout.LayoutParams throws ClassCastException here.
            FloatingButtonManager.this.layoutParams = (FrameLayout.LayoutParams) layoutParams;
            super.setLayoutParams(layoutParams);
        }

        /**
         * Each run moves the button part of the way to the target and reposts itself on the main
         * looper.
         */
        public final class FloatingButtonSnapper implements Runnable {
            public Handler handler;
            public long startTime;
            public float targetX;
            public float targetY;

            public FloatingButtonSnapper() {
                handler = new Handler(Looper.getMainLooper());
            }

            @Override
            public final void run() {
                // Stops once the button is detached, which ends the repost chain.
                if (getParent() != null) {
                    float t;
                    float dt = System.currentTimeMillis() - startTime;
                    float duration = 400;
                    dt = dt / duration;
                    // t is elapsed time over 400 ms, capped at 1, and is applied to the distance
                    // still left from the current position, so the motion eases out: at 100 ms t
                    // is 0.25 and the button covers a quarter of what remains; at 400 ms it lands
                    // on the target.
                    t = Math.min(1f, dt);
                    float posDX = targetX - posX;
                    float posDY = targetY - posY;
                    setPosition((int) (posX + posDX * t), (int) (posY + posDY * t));
                    if (t < 1f) { // we only reach 1 if timer is up, post to handler is needed
                        handler.post(this);
                    }
                }
            }
        }
    }

    /**
     * The completion result is ignored.
     */
    @Override
    public final void onCompleted(Void response) {

    }
}
