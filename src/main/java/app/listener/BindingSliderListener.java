/*
 * Adapts a ShowAction format request to a FormatCallback. It passes along the sourceId fixed at
 * construction, so one callback can serve several sources and tell them apart.
 */
package app.listener;

import model.ShowAction;

public final class BindingSliderListener implements ShowAction {
    public final FormatCallback listener;
    public final int sourceId;

    public interface FormatCallback {
        public String formatValue(int sourceId , float progress);
    }

    public BindingSliderListener(FormatCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public String format(float value) {
        return listener.formatValue(sourceId, value);
    }
}
