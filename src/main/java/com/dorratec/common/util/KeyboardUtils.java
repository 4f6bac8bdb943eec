/*
 * Tracks and controls the soft keyboard for activities. Registering a listener attaches a
 * global-layout listener to the activity's decor view. That listener compares the visible window
 * frame with the view height, tells the caller only when the result changes, and writes it to the
 * shared static flag. A static map holds each caller listener's layout listener so it can be
 * replaced or removed later. Other helpers show, hide or toggle the keyboard through
 * InputMethodManager, and hide it after a touch outside the focused EditText unless focus has
 * moved to another EditText.
 */
package com.dorratec.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import logging.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds shared static state, so every listener writes the same visibility flag.
 */
public class KeyboardUtils {
    public static final String TAG = "C";
    /**
     * Keyed by the caller's listener, so registering the same listener again replaces its earlier
     * layout listener instead of adding a second one.
     */
    public static final Map<KeyboardVisibleListener, ViewTreeObserver.OnGlobalLayoutListener>
            listeners = new HashMap<>();
    public static boolean softKeyboardVisible = false;

    /** 判断当前是否显示软键盘 */
    public static boolean isSoftKeyboardVisible() {
        return softKeyboardVisible;
    }

    public static boolean setSoftKeyboardVisible(boolean softKeyboardVisible) {
        KeyboardUtils.softKeyboardVisible = softKeyboardVisible;
        return softKeyboardVisible;
    }

    /** 动态注册软键盘的显示和隐藏的监听 */
    public static void addOnSoftKeyBoardVisibleListener(
            final Activity activity, final KeyboardVisibleListener visibleListener) {
        AppLogger.e("addOnSoftKeyBoardVisibleListener, activity : %s, listener : %s", activity.toString(), visibleListener.toString());
        View decorView = activity.getWindow().getDecorView();
        // Reset on every registration; afterwards the most recent layout pass from any registered
        // listener decides the value.
        softKeyboardVisible = false;
        final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        // One-element array so the lambda can update it; starts false, so the first notification
        // comes only when the keyboard appears.
        final boolean[] lastVisible = {false};
        ViewTreeObserver.OnGlobalLayoutListener listener =
                () -> {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);

                    // Visible frame height as a fraction of the decor height; for example, a 1500
                    // px frame in a 2400 px decor gives 0.625, below 0.8, so the keyboard counts
                    // as shown.
                    double v = (double) (r.bottom - r.top) / decorView.getHeight();
                    boolean visible = v < 0.8;
                    if (visible != lastVisible[0]) {
                        lastVisible[0] = visible;
                        visibleListener.onSoftKeyBoardVisible(visible);
                        AppLogger.e("addOnSoftKeyBoardVisibleListener, onSoftKeyBoardVisible visible : %s", visible);
                    }
                    softKeyboardVisible = visible;
                };
        // Any layout listener stored for this caller before is detached from this activity's
        // observer before the new one is added.
        ViewTreeObserver.OnGlobalLayoutListener old = listeners.put(visibleListener, listener);
        if (old != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(old);
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener);
    }

    /**
     * 隐藏键盘
     *
     * @param context 上下文
     * @param view 用于获得窗口焦点的view，一般来说，为用户输入的EditView
     */
    public static void hideSoftInput(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 强制弹出软键盘
     *
     * @param context 上下文
     * @param view 用于获得窗口焦点的view，一般来说为用户输入的EditView
     */
    public static void showSoftInput(Context context, View view) {
        if (context != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void toggleSoftInput(Context context) {
        if (context != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 关闭键盘事件
     *
     * @param activity 上下文
     */
    public static void hideKeyboardOnTouchOutside(Activity activity, MotionEvent event, boolean landscape) {
        // Acts only on ACTION_DOWN, and only for activities that are LifecycleOwner, which the delayed task
        // needs.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // currentView is non-null whenever the check below returns true, because
            // isTouchOutsideView returns true only for an EditText.
            View currentView = activity.getCurrentFocus();
            if (isTouchOutsideView(currentView, event, landscape)) {
                if (!(activity instanceof LifecycleOwner)) {
                    return;
                }
                // The check waits 100 ms so that a focus change caused by the same touch has
                // settled before deciding whether to hide.
                RepeatingTimer.schedule((100L), (LifecycleOwner) activity, () -> {
                    View currentFocus = activity.getCurrentFocus();
                    // The keyboard stays up if focus moved to a different EditText; otherwise it
                    // is hidden through the originally focused view.
                    if (currentFocus != null && !currentView.equals(currentFocus)) {
                        if (currentFocus instanceof EditText) {
                            return;
                        }
                    }
                    hideSoftInput(currentView.getContext(), currentView);
                });
            }
        }
    }

    /**
     * Returns false for null or for any view that is not an EditText, so only a focused EditText
     * can count as touched outside.
     */
    public static boolean isTouchOutsideView(View view, MotionEvent event, boolean landscape) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationOnScreen(location);
            int left = location[0],
                    top = location[1],
                    right = left + view.getWidth(),
                    bottom = top + view.getHeight();
            //横屏时宽高互换
            if (landscape) {
                // In landscape the box extends upward from the reported location; for example,
                // location (100, 500), width 300 and height 40 give left 100, right 140, top 200
                // and bottom 500.
                right = left + view.getHeight();
                top = location[1] - view.getWidth();
                bottom = location[1];
            }
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(event.getRawX() > left) || !(event.getRawX() < right) || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }

    public static void removeOnSoftKeyBoardVisibleListener(
            Activity activity, KeyboardVisibleListener visibleListener) {
        // Removing an unknown listener does nothing; the map entry is removed before the observer
        // is touched.
        ViewTreeObserver.OnGlobalLayoutListener listener = listeners.remove(visibleListener);
        if (listener == null) {
            return;
        }
        ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }

    public static boolean isInputMethodActive(Context context) {
        if (context == null) {
            return false;
        }
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Reports whether InputMethodManager considers any view active for input, which is not the
        // same as the keyboard being shown.
        return imm.isActive();
    }

    public interface KeyboardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible);
    }
}
