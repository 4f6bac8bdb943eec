package event;

import android.content.Intent;

import app.core.AppContextHolder;
import logging.AppLogger;

/**
 * Account events (29 signed in, 30 sign-in failed, 395 signed out, ...): each is logged and, once a
 * receiver is registered, sent to it as an explicit broadcast with the event id in EXTRA_EVENT.
 */
public final class EventTracker {
    public static final String ACTION_EVENT = "com.dorratec.vega.action.ACCOUNT_EVENT";
    public static final String EXTRA_EVENT = "event";

    private static volatile String receiverPackage;
    private static volatile String receiverClass;

    private EventTracker() {
    }

    public static void register(String packageName, String className) {
        receiverPackage = packageName;
        receiverClass = className;
    }

    public static void track(int event) {
        AppLogger.d("account event %d", event);
        if (receiverPackage == null || receiverClass == null) {
            return;
        }
        Intent intent = new Intent(ACTION_EVENT).setClassName(receiverPackage, receiverClass)
                .putExtra(EXTRA_EVENT, event);
        AppContextHolder.getInstance().context.sendBroadcast(intent);
    }
}
