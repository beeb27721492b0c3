/*
 * Connects a ValueAnimator to one MivoZaView held from construction; the view does all drawing,
 * and this listener only invalidates it.
 */
package mivoza;

import android.animation.ValueAnimator;

import com.lanvitia.android.clips.view.MivoZaView;

public final class MivoZaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MivoZaView previewView;

    public MivoZaUpdateListener(MivoZaView mivoZaView) {
        this.previewView = mivoZaView;
    }

    // Redraws the preview on each animation frame.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.previewView.invalidate();
    }
}
