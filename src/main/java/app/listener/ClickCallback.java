/*
 * Forwards View clicks to a shared ClickHandler together with the sourceId fixed at construction,
 * so one handler can serve many views and branch on the id.
 */
package app.listener;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    public interface ClickHandler {
        void handleClick(int sourceId , View view);
    }

    public ClickCallback(ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId , view);
    }
}
