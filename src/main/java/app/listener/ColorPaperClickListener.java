/*
 * Forwards each data-binding afterTextChanged event and its Editable to a Listener, along with the
 * sourceId fixed at construction. One listener can thus tell which bound text view changed.
 */
package app.listener;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ColorPaperClickListener implements TextViewBindingAdapter.AfterTextChanged {
    public final Listener listener;
    public final int sourceId;

    public interface Listener {
        public void onTextChanged(int sourceId , Editable s);
    }

    public ColorPaperClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(sourceId , s);
    }
}
