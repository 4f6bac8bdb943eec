/*
 * Passes onViewClick calls from the ActionListener base, constructed with 0, to a ClickListener
 * along with the sourceId fixed at construction. One listener can thus serve several views.
 */
package app.listener;

import binding.ActionListener;

import android.view.View;

public final class PreventFastClickCallback extends ActionListener {

    public final ClickListener listener;
    public final int sourceId;

    public interface ClickListener {
        public void onClicked(int sourceId, View view);
    }

    public PreventFastClickCallback(ClickListener listener , int sourceId) {
        super(0);
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onViewClick(View view) {
        listener.onClicked(sourceId , view);
    }
}
