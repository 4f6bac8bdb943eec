/*
 * Builds the agreement text as a SpannableString in which two link titles are made clickable, each
 * opening SimpleWebViewActivity on its page. A page resolves to a downloaded html file in the html
 * directory when one exists and to a bundled asset otherwise. A provider set through setProvider
 * replaces the whole built text. The listeners read delayMillis when clicked and hand it to every
 * page they open.
 */
package app.accountui.agreement;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import com.dorratec.accountcoreui.ResourceIds;
import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.common.util.FileOps;
import com.dorratec.common.util.PathUtil;
import com.dorratec.common.util.SpanUtil;

import java.io.File;

import databinding.FragmentAccountSettingBinding;

import androidx.core.content.ContextCompat;

public class AgreementText {
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public static final int DEFAULT_DELAY_MILLIS = 3000;
    public static final String FILE_PREFIX = "file://";
    public static final String HTML_SUFFIX = ".html";
    /**
     * Starts equal to DEFAULT_DELAY_MILLIS. Because the click listeners read this field only when
     * clicked, a later setDelayMillis call also affects links built earlier.
     */
    public static int delayMillis = 3000;
    public static TextProvider provider;

    public interface TextProvider {
        SpannableString create(Context context);
    }

    public static SpannableString buildAgreement(final Context context) {
        TextProvider textProvider = provider;
        // A non-null provider short-circuits everything below, so no string resources or colors
        // are read.
        if (textProvider != null) {
            return textProvider.create(context);
        }
        String agreement = context.getString(ResourceIds.String.agreementContent);
        final String firstTitle = context.getString(ResourceIds.String.firstLinkText);
        final String firstUrl = context.getString(ResourceIds.String.firstLinkUrl);
        int linkColor = ContextCompat.ColorCompat.getColor(context, ResourceIds.Color2.colorSlot22);
        SpannableString withFirstLink = SpanUtil.makeClickable(null, agreement, firstTitle, linkColor, false, false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SimpleWebViewActivity.start(context, firstTitle, firstUrl, resolveUrl(firstUrl), delayMillis);
            }
        });
        final String secondTitle = context.getString(ResourceIds.String.secondLinkText);
        final String secondUrl = context.getString(ResourceIds.String.secondLinkUrl);
        // The text from the first makeClickable call is passed back in here, so the second link is
        // added to the same spannable as the first.
        return SpanUtil.makeClickable(withFirstLink, agreement, secondTitle, ContextCompat.ColorCompat.getColor(context, ResourceIds.Color2.colorSlot22), false, false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SimpleWebViewActivity.start(context, secondTitle, secondUrl, AgreementText.resolveUrl(secondUrl), delayMillis);
            }
        });
    }

    public static String resolveUrl(String url) {
        String htmlName = toHtmlName(url);
        File file = new File(PathUtil.getHtmlDir().getAbsolutePath(), htmlName);
        if (FileOps.exists(file.getPath())) {
            return FILE_PREFIX + file;
        }
        return FragmentAccountSettingBinding.concat(ASSET_PREFIX, htmlName);
    }

    public static void setDelayMillis(int millis) {
        delayMillis = millis;
    }

    public static void setProvider(TextProvider textProvider) {
        provider = textProvider;
    }

    // Turns the part of the url after "com/" into a flat local html file name
    public static String toHtmlName(String url) {
        // Only the first "com/" counts. With no "com/" at all, -1 plus 4 makes the cut start at
        // index 3. A url already ending in .html gets no second suffix.
        String substring = url.substring(url.indexOf("com/") + 4);
        return substring.replace("/", "_") + (url.endsWith(HTML_SUFFIX) ? "" : HTML_SUFFIX);
    }
}
