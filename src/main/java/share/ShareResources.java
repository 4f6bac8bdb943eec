/*
 * Maps the share icon, logo and title to the app's R resource ids, held in non-final static fields
 * that can be reassigned.
 */
package share;

import com.dorratec.vega.R;

public final class ShareResources {

    public static final class ShareDrawables {
        public static int shareIcon = R.drawable.ic_share;

        public static int shareLogo = R.drawable.ic_share_logo;
    }

    public static final class ShareStrings {

        public static int shareTitle = R.string.share_title;
    }
}
