/*
 * Turns touch events into drag-to-resize behaviour for a survey sheet, and also holds a Play Store
 * launcher and abstract socket and model callbacks. dispatchTouch picks the view to resize,
 * records its starting height once, and passes each event to handleSheetTouch. handleSheetTouch
 * resizes that view while dragging; on release it animates it back, expands it or dismisses it
 * through the SurveyListener. All gesture state is static, so it carries over between events and
 * calls, and an initialHeight of -1 means no starting height is recorded.
 */
package survey.interaction;

import app.di.FrameworkMediaDrmFactory;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import device.AppInfo;

import sheet.HeightUpdateListener;
import sheet.SurveyListener;

import socket.SocketConnection;
import socket.SocketResponse;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import logging.InstabugLog2;

import okio.ByteString;

public abstract class TouchHelper {
    /**
     * Set when a gesture expands or dismisses the sheet; a release while it is set skips the
     * resize checks.
     */
    public static boolean dismissed;
    public static int initialHeight = -1;
    /**
     * Press position from ACTION_DOWN, compared on release to tell a tap from a drag.
     */
    public static float downX;
    public static float downY;
    /**
     * Raw screen Y of the last point the drag applied; each move resizes by the distance from
     * here.
     */
    public static float lastTouchY = -1.0f;
    /**
     * Replaced only when it is empty or its listener has been collected, so a live listener is
     * kept across calls.
     */
    public static WeakReference listenerRef;

    /**
     * Animates from the first height to the second over 300 ms, with a HeightUpdateListener for
     * view attached to every update.
     */
    public static void animateHeight(View view, int from, int to) {
        ValueAnimator ofInt = ValueAnimator.ofInt(from, to);
        ofInt.addUpdateListener(new HeightUpdateListener(view));
        ofInt.setDuration(300L);
        ofInt.start();
    }

    public static void dispatchTouch(View view, MotionEvent motionEvent, boolean isSheetHeightwrapContent, boolean autoExpansion, SurveyListener surveyListener) {
        Reference reference = listenerRef;
        if (reference == null || reference.get() == null) {
            listenerRef = new WeakReference<>(surveyListener);
        }
        ViewParent parent = view.getParent();
        // Wrap-content sheets resize the direct parent; otherwise the view four levels up is
        // resized, and a null ancestor on the way makes this throw.
        View view2 = (View) (!isSheetHeightwrapContent ? parent.getParent().getParent().getParent() : parent);
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // The height is captured only on the first event after a reset, so later events compare
        // against the height the gesture started from.
        if (initialHeight == -1) {
            initialHeight = layoutParams.height;
        }
        handleSheetTouch(motionEvent, isSheetHeightwrapContent, autoExpansion, surveyListener, view2, layoutParams);
    }

    // Drags resize the sheet; on release it either snaps back, expands or dismisses depending on the height ratio
    public static void handleSheetTouch(MotionEvent event, boolean isSheetHeightwrapContent, boolean autoExpansion, SurveyListener surveyListener, View view, ViewGroup.LayoutParams layoutParams) {
        // Actions 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE; anything
        // else, such as cancel, is ignored.
        switch (event.getActionMasked()) {
            case 0:
                downX = event.getX();
                downY = event.getY();
                lastTouchY = event.getRawY();
                return;
            case 1: {
                float x = event.getX();
                float y = event.getY();
                float threshold = 5;
                // A release within 5 px of the press on both axes counts as a tap.
                boolean isTap = !(Math.abs(downX - x) > threshold) && !(Math.abs(downY - y) > threshold);
                boolean tapped = false;
                boolean resetHeight = true;
                // Only a tap on a wrap-content sheet that is neither dismissed nor auto-expanding
                // opens it; marking it dismissed then routes the release past the checks below.
                if (isTap && isSheetHeightwrapContent && !dismissed && !autoExpansion) {
                    surveyListener.onExpand();
                    dismissed = true;
                    initialHeight = -1;
                    tapped = true;
                }
                if (!dismissed) {
                    int target = initialHeight;
                    int height;
                    if (isSheetHeightwrapContent) {
                        height = layoutParams.height;
                        if (target != height && target > height) {
                            // Shrinking below 70% of the start dismisses the sheet: 650 of 1000
                            // gives 0.65 and dismisses, while 800 of 1000 animates back to 1000.
                            if ((float) height / target < 0.7f) {
                                dismissed = true;
                                surveyListener.onDismiss();
                                initialHeight = -1;
                                resetHeight = tapped;
                            } else {
                                animateHeight(view, height, target);
                            }
                        } else if (target == height || target >= height) {
                            resetHeight = tapped;
                        } else if ((float) height / target > 1.4f) {
                            if (!autoExpansion) {
                                surveyListener.onExpand();
                                initialHeight = -1;
                            }
                        } else {
                            animateHeight(view, height, target);
                        }
                    } else {
                        height = layoutParams.height;
                        // Sheets that are not wrap-content snap back only when shrunk; an equal or
                        // taller height is left as it is.
                        if (target == height || target <= height) {
                            resetHeight = tapped;
                        } else {
                            animateHeight(view, height, target);
                        }
                    }
                } else {
                    resetHeight = tapped;
                }
                // Only paths that copied a false tapped into resetHeight keep the recorded height,
                // such as an unchanged height or an already dismissed sheet. Every other path
                // clears it, so the next dispatch records a fresh one.
                if (!resetHeight) {
                    return;
                }
                initialHeight = -1;
                return;
            }
            case 2: {
                float previousY = lastTouchY;
                float rawY = event.getRawY();
                int height;
                // Dragging down, where raw Y rises above lastTouchY, shrinks the height by the
                // distance in every mode. Dragging up grows it, but only while it is below
                // initialHeight, except for wrap-content sheets without auto-expansion.
                if (autoExpansion) {
                    if (!(previousY < rawY)) {
                        if (lastTouchY > event.getRawY() && (height = layoutParams.height) < initialHeight) {
                            // For example, lastTouchY 500, raw Y 460 and height 600 give 640.
                            layoutParams.height = (int) (lastTouchY - event.getRawY() + (float) height);
                            view.setLayoutParams(layoutParams);
                            lastTouchY = event.getRawY();
                        }
                    } else {
                        layoutParams.height = (int) (layoutParams.height - (event.getRawY() - lastTouchY));
                        view.setLayoutParams(layoutParams);
                        lastTouchY = event.getRawY();
                    }
                } else if (isSheetHeightwrapContent) {
                    if (!(previousY < rawY)) {
                        if (lastTouchY > event.getRawY()) {
                            height = layoutParams.height;
                            layoutParams.height = (int) (lastTouchY - event.getRawY() + (float) height);
                            view.setLayoutParams(layoutParams);
                            lastTouchY = event.getRawY();
                        }
                    } else {
                        layoutParams.height = (int) (layoutParams.height - (event.getRawY() - lastTouchY));
                        view.setLayoutParams(layoutParams);
                        lastTouchY = event.getRawY();
                    }
                } else if (!(previousY < rawY)) {
                    if (lastTouchY > event.getRawY()) {
                        height = layoutParams.height;
                        if (height < initialHeight) {
                            layoutParams.height = (int) (lastTouchY - event.getRawY() + (float) height);
                            view.setLayoutParams(layoutParams);
                        }
                        // lastTouchY advances even when growth is blocked, so a later shrink
                        // counts only from the newest point.
                        lastTouchY = event.getRawY();
                    }
                } else {
                    layoutParams.height = (int) (layoutParams.height - (event.getRawY() - lastTouchY));
                    view.setLayoutParams(layoutParams);
                    lastTouchY = event.getRawY();
                }
                float newHeight = layoutParams.height;
                // Wrap-content sheets expand past twice the start, such as 2100 of 1000, unless
                // auto-expansion is on; in that case the method returns with dismissed unchanged.
                if (isSheetHeightwrapContent) {
                    if (newHeight / initialHeight > 2.0f) {
                        if (autoExpansion) {
                            return;
                        }
                        surveyListener.onExpand();
                    }
                    dismissed = false;
                    return;
                }
                // Other sheets dismiss mid-drag below 70% of the start, such as 690 of 1000, and
                // clear the recorded height.
                if (!(newHeight / initialHeight < 0.7f)) {
                    dismissed = false;
                    return;
                }
                dismissed = true;
                surveyListener.onDismiss();
                initialHeight = -1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Opens the app's store page through the market scheme. If no activity handles it, it retries
     * with the https store URL, and a failure there is logged rather than thrown.
     */
    public static void openPlayStore(Context context) {
        Uri parse = Uri.parse(FrameworkMediaDrmFactory.newStringBuilder("market://details?id=").append(AppInfo.getPackageName(context)).toString());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            try {
                Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppInfo.getPackageName(context)));
                data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(data);
            } catch (Exception e) {
                InstabugLog2.logError("IBG-Surveys", FrameworkMediaDrmFactory.newStringBuilder("Error: ").append(e.getMessage()).append(" while rating app").toString());
            }
        }
    }

    /**
     * Subclasses supply a model loader that may throw RemoteException, plus callbacks for socket
     * open, messages, closing, closed and failure.
     */
    public abstract com.airbnb.epoxy.a_2 loadModel() throws RemoteException;

    public abstract void onClosing(int code, String reason);

    public abstract void onClosed(SocketConnection connection, int code, String reason);

    public abstract void onFailure(Throwable throwable);

    public abstract void onTextMessage(String text);

    public abstract void onBinaryMessage(ByteString bytes);

    public abstract void onOpen(SocketConnection connection, SocketResponse response);
}
