package adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapters of the account module's country list.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows text, read as HTML when html is set; placeholder stands in for empty text.
     */
    public static void setTextHtml(TextView view, String text, boolean html, String placeholder) {
        String shown = TextUtils.isEmpty(text) ? placeholder : text;
        if (shown == null) {
            view.setText(null);
        } else if (html) {
            view.setText(Html.fromHtml(shown, Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(shown);
        }
    }

    /**
     * Shows the country and its dialling code through the string resource named by format
     * ("@string/name"), which takes them as its two arguments.
     */
    public static void formatCountryText(TextView view, String format, String country, String code) {
        Context context = view.getContext();
        String name = format.startsWith("@string/") ? format.substring("@string/".length()) : format;
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        view.setText(id == 0 ? country + " +" + code : context.getString(id, country, code));
    }
}
