/*
 * Passes each onViewClick call from the HapticClickListener base to a ClickCallbackListener,
 * adding the sourceId fixed at construction. The base is constructed with the constant 0.
 */
package app.listener;

import binding.HapticClickListener;

import android.view.View;

public final class HapticClickCallback extends HapticClickListener {

    public final ClickCallbackListener listener;
    public final int sourceId;

    public interface ClickCallbackListener {
        public void onCallbackClick(final int sourceId , View view);
    }

    public HapticClickCallback(ClickCallbackListener listener, int sourceId) {
        super(0);
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onViewClick(View view) {
        listener.onCallbackClick(sourceId , view);
    }
}
