package text;

import android.content.Context;
import android.widget.TextView;

/**
 * Binding adapter of the app's layouts: sets a text that may name a string resource
 * ("@string/name"), resolved at bind time when resolveResource is set; formatArgs fill its
 * placeholders.
 */
public final class ResourceTextAdapter {

  private ResourceTextAdapter() {
  }

  public static void bindText(TextView view, String text, boolean resolveResource, Object[] formatArgs) {
    if (resolveResource && text != null && text.startsWith("@")) {
      Context context = view.getContext();
      int id = context.getResources().getIdentifier(text.substring(1), null, context.getPackageName());
      if (id != 0) {
        view.setText(formatArgs == null ? context.getString(id) : context.getString(id, formatArgs));
        return;
      }
    }
    view.setText(text);
  }
}
