/*
 * Runs one of three per-frame animation effects, chosen by the kind code given at construction, on
 * a target whose type that code implies. Kind 0 forwards each frame to ChannelEmojiReactionView,
 * kind 1 stores the animated float in a DefaultTimeBar and redraws it, and any other kind fades up
 * to three views of a MultiViewHolder.
 */
package app.ui.clicks;

import android.animation.ValueAnimator;
import android.view.View;

import com.lanvitia.android.ui.channels.views.ChannelEmojiReactionView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.Objects;

import viewholders.MultiViewHolder;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatedUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The target is cast by kind, so pairing a kind with the wrong target type fails with a
        // ClassCastException on the first frame.
        switch (this.kind) {
            case 0:
                ChannelEmojiReactionView.applyAnimation((ChannelEmojiReactionView) this.target, valueAnimator);
                return;
            case 1:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int marker = DefaultTimeBar.n2;
                Objects.requireNonNull(defaultTimeBar);
                // The animator must produce Float values, as ValueAnimator.ofFloat does; an
                // integer animator would fail this cast.
                defaultTimeBar.d2 = (Float) valueAnimator.getAnimatedValue();
                defaultTimeBar.invalidate(defaultTimeBar.c);
                return;
            default:
                MultiViewHolder multiViewHolder = (MultiViewHolder) this.target;
                Objects.requireNonNull(multiViewHolder);
                // Null view slots are skipped, and every present view gets the same alpha.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstView = multiViewHolder.firstView;
                if (firstView != null) {
                    firstView.setAlpha(floatValue);
                }
                View secondView = multiViewHolder.secondView;
                if (secondView != null) {
                    secondView.setAlpha(floatValue);
                }
                View thirdView = multiViewHolder.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(floatValue);
                    return;
                }
                return;
        }
    }
}
