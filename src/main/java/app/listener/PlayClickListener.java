/*
 * Forwards each Animator given to the ToggleListenerHolder onAnimation hook to an
 * OnPlayClickCallback, tagged with the sourceId fixed at construction. One callback can thus
 * handle several sources.
 */
package app.listener;

import android.animation.Animator;

import binding.ToggleListenerHolder;

public final class PlayClickListener implements ToggleListenerHolder {
    public final OnPlayClickCallback listener;
    public final int sourceId;

    public interface OnPlayClickCallback {
        public void onPlayClick(int sourceId , Animator animation);
    }

    public PlayClickListener(OnPlayClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onAnimation(Animator animation) {
        listener.onPlayClick(sourceId , animation);
    }
}
