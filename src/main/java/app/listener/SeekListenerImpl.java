/*
 * Turns an OptionEvent selection into an onSeek call: the selected index is passed as the progress
 * value, with the sourceId fixed at construction.
 */
package app.listener;

import ui.slider.OptionEvent;

public final class SeekListenerImpl implements OptionEvent {
    public final SeekListener listener;
    public final int sourceId;

    public interface SeekListener {
        public void onSeek(int sourceId , int progress);
    }

    public SeekListenerImpl(SeekListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onOptionSelected(int index) {
        listener.onSeek(sourceId , index);
    }
}
