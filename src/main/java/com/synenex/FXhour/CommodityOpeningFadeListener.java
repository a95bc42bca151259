/*
 * Completes the commodity screen's opening fade. When the fade-out ends, it shows the main layout
 * and pair list, then fades the main layout back in.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CommodityOpeningFadeListener extends AnimatorListenerAdapter {
    final CommodityActivity owner;

    CommodityOpeningFadeListener(CommodityActivity owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.mainLayout.setVisibility(View.VISIBLE);
        this.owner.pairListLayout.setVisibility(View.VISIBLE);
        // The listener is cleared so the fade-in's end does not run this callback a second time.
        this.owner.mainLayout.animate().alpha(1.0f).setListener(null);
    }
}
