/*
 * Shows short toasts in several styles: plain text, rotated text, directional text with an
 * optional icon, the platform's text toast, and an icon-plus-text layout. Four static fields cache
 * one toast per style, so repeat calls swap content on the existing view. showDirectionalText is
 * the exception and builds a fresh toast each time. The methods that build or reuse toasts are
 * synchronized on the class. The nested wrappers route the window service through a WindowManager
 * whose addView drops exceptions.
 */
package com.dorratec.common.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import com.dorratec.common.widget.RotateTextView;
import app.core.AppContextHolder;
import app.core.ResourceIds;

public final class ToastUtils {
    /**
     * Each cached toast starts as null, is created on first use by its show method and is then
     * reused. showSystemToast also replaces its toast on newer platforms.
     */
    public static Toast systemToast;
    public static Toast iconToast;
    public static Toast rotateToast;
    public static Toast textToast;

    /**
     * Any instantiation fails, since the class offers only static members.
     */
    public ToastUtils() {
        throw new AssertionError("no instance");
    }

    /**
     * Reads the view's context and discards it, and skips a null view, so a toast whose view is
     * absent can be passed.
     */
    public static void checkContext(View view) {
        if (view != null) {
            view.getContext();
        }
    }


    /**
     * @param msg   R.string.xxx
     * @param param direction of the text
     */
    public static void showResText(@NonNull Context ctx, @StringRes int msg, int param) {
        // Resolves the string through DeviceDataSource and passes icon 0 to showDirectionalText,
        // so no drawable is attached.
        showDirectionalText(DeviceDataSource.getString(ctx, msg), param, 0);
    }

    public static void showResTextOnView(@NonNull View view, @StringRes int msg, int param) {
        showResText(view.getContext(), msg, param);
    }

    public static void showResTextOnFragment(@NonNull Fragment fragment, @StringRes int msg, int param) {
        showDirectionalText(DeviceDataSource.getString(fragment.a2(), msg), param, 0);
    }

    public static synchronized void showText(String msg) {
        // The first call builds the TextView and the toast. Later calls only change the text on
        // the cached view, and show nothing if that view is not a TextView.
        if (textToast == null) {
            Context context = AppContextHolder.getInstance().getApplication();
            TextView textView = new TextView(context);
            textView.setText(msg);
            float fontScale = context.getResources().getConfiguration().fontScale;
            // setTextSize uses sp, which scale with fontScale, so dividing by it cancels the
            // user's scale. At fontScale 1.3 the size is about 10.77 sp, which renders like 14 sp
            // at scale 1.
            textView.setTextSize(14 / fontScale);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            // setMaxWidth takes pixels, so 276 goes through DensityUtils.dp2px first.
            textView.setMaxWidth(DensityUtils.dp2px(276));
            textView.setBackgroundResource(ResourceIds.DrawableIds.drawableId1);
            textToast = new Toast(context);
            textToast.setView(textView);
            checkContext(textView);
            textToast.setDuration(Toast.LENGTH_SHORT);
            textToast.setGravity(Gravity.CENTER, 0, 0);
            textToast.show();
        } else {
            View view = textToast.getView();
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(msg);
                textToast.setView(view);
                checkContext(view);
                textToast.show();
            }
        }
    }

    public static synchronized void showRotateText(String text, int param) {
        // Uses the same cache pattern as showText, but with a RotateTextView. Reuse updates both
        // the text and the direction given by param.
        if (rotateToast == null) {
            Context context = AppContextHolder.getInstance().getApplication();
            RotateTextView view = new RotateTextView(context);
            view.setText(text);
            float fontScale = context.getResources().getConfiguration().fontScale;
            view.setTextSize(14 / fontScale);
            view.setTextColor(Color.WHITE);
            view.setMaxWidth(DensityUtils.dp2px(280));
            view.setBackgroundResource(ResourceIds.DrawableIds.drawableId1);
            view.setDirection(param);
            rotateToast = new Toast(context);
            rotateToast.setView(view);
            checkContext(view);
            rotateToast.setDuration(Toast.LENGTH_SHORT);
            rotateToast.setGravity(Gravity.CENTER, 0, 0);
            rotateToast.show();
        } else {
            View view = rotateToast.getView();
            if (view instanceof RotateTextView) {
                ((RotateTextView) view).setText(text);
                ((RotateTextView) view).setDirection(param);
                rotateToast.setView(view);
                checkContext(view);
                rotateToast.show();
            }
        }
    }

    /**
     * param: 0 end, 1 top, 2 start, otherwise bottom
     */
    public static synchronized void showDirectionalText(String msg, int param, int icon) {
        // A new RotateTextView and a new Toast are built on every call, so each call shows its own
        // toast.
        Application context = AppContextHolder.getInstance().getApplication();

        RotateTextView tv = new RotateTextView(context);
        tv.setText(msg);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundResource(ResourceIds.DrawableIds.drawableId2);
        tv.setDirection(param);
        if (icon != 0) {
            tv.setLeftCompoundDrawables(icon);
        }


        Toast toast = new Toast(context);
        toast.setView(tv);
        ToastUtils.checkContext(tv);
        toast.setDuration(Toast.LENGTH_SHORT);
        // END and START use offsets x 300 and y -30, while TOP and BOTTOM use x 30 and y 100.
        // Example: param 5 falls through to BOTTOM with x 30 and y 100.
        if (param == 0) {
            toast.setGravity(Gravity.END, 300, -30);
        } else if (param == 1) {
            toast.setGravity(Gravity.TOP, 30, 100);
        } else if (param == 2) {
            toast.setGravity(Gravity.START, 300, -30);
        } else {
            toast.setGravity(Gravity.BOTTOM, 30, 100);
        }


        toast.show();
    }

    public static synchronized void showSystemToast(String msg) {
        // From Android P (API 28) on, the previous toast is cancelled and a new one is made for
        // each message. On older versions a single toast is kept and its text is replaced with
        // setText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (systemToast != null) {
                systemToast.cancel();
                systemToast = null;
            }
            systemToast = Toast.makeText(AppContextHolder.getInstance().getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            if (systemToast == null) {
                systemToast = Toast.makeText(AppContextHolder.getInstance().getContext(), msg, Toast.LENGTH_SHORT);
            } else {
                systemToast.setText(msg);
            }
        }

        // checkContext tolerates a null view, which getView may return for a makeText toast.
        checkContext(systemToast.getView());
        systemToast.show();
    }

    @SuppressLint("ShowToast")
    public static synchronized void showIconToast(@DrawableRes int icon, String msg) {
        // makeText supplies the toast and its short duration. Its default view is then replaced by
        // the inflated layout, where viewId1 holds the icon and viewId2 holds the text.
        if (iconToast == null) {
            Context context = AppContextHolder.getInstance().getApplication();
            iconToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);

            LayoutInflater mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = mLayoutInflater.inflate(ResourceIds.LayoutIds.layoutId1, null);
            ImageView iv = v.findViewById(ResourceIds.ViewIds.viewId1);
            TextView tv = v.findViewById(ResourceIds.ViewIds.viewId2);

            iv.setImageResource(icon);
            tv.setText(msg);

            iconToast.setView(v);
            iconToast.setGravity(Gravity.CENTER, 0, 0);
            checkContext(iconToast.getView());
            iconToast.show();
        } else {

            View layout = iconToast.getView();
            // Reuse happens only when the cached view is a LinearLayout; otherwise the call shows
            // nothing.
            if (layout instanceof LinearLayout) {
                layout = iconToast.getView();
                ImageView iv = (ImageView) layout.findViewById(ResourceIds.ViewIds.viewId1);
                TextView tv = (TextView) layout.findViewById(ResourceIds.ViewIds.viewId2);

                iv.setImageResource(icon);
                tv.setText(msg);

                iconToast.setView(layout);
                checkContext(iconToast.getView());
                iconToast.show();
            }
        }
    }

    /**
     * Wraps a context so that getApplicationContext returns a SafeWindowContext around the base's
     * application context, creating a new wrapper on each call.
     */
    public static final class ToastContextWrapper extends ContextWrapper {

        public ToastContextWrapper(@NonNull Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            return new SafeWindowContext(getBaseContext().getApplicationContext());
        }

        public final class SafeWindowContext extends ContextWrapper {

            public SafeWindowContext(@NonNull Context base) {
                super(base);
            }

            @Override
            public Object getSystemService(@NonNull String name) {
                // Only the window service is wrapped, in a new SafeWindowManager for each lookup;
                // every other service name goes to the base context.
                if (Context.WINDOW_SERVICE.equals(name)) {
                    return new SafeWindowManager((WindowManager) getBaseContext().getSystemService(name));
                }
                return super.getSystemService(name);
            }
        }

        /**
         * Delegates to the wrapped WindowManager. Only addView catches exceptions, so errors from
         * the update and remove calls still reach the caller.
         */
        public static final class SafeWindowManager implements WindowManager {

            @NonNull
            public final WindowManager windowManager;

            public SafeWindowManager(@NonNull WindowManager windowManager) {
                this.windowManager = windowManager;
            }


            @Override
            public void addView(View view, ViewGroup.LayoutParams params) {
                // Any exception from adding the view is dropped and the call returns normally,
                // leaving the view unadded.
                try {
                    windowManager.addView(view, params);
                } catch (Exception ignore) {
                }
            }

            @Override
            public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
                windowManager.updateViewLayout(view, params);
            }

            @Override
            public void removeView(View view) {
                windowManager.removeView(view);
            }

            @Override
            public void removeViewImmediate(View view) {
                windowManager.removeViewImmediate(view);
            }

            @Override
            public Display getDefaultDisplay() {
                return windowManager.getDefaultDisplay();
            }


        }
    }

}
