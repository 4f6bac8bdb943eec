/*
 * Turns app lifecycle and login events into usage sessions and uploads each session through
 * UsageLogApi. Starting a session saves its start time in AppPrefs and posts an open-ended record;
 * ending it clears that time and posts the full span. Every record is first added to a pending set
 * in AppPrefs and removed only when its upload succeeds. Each start or end first resends pending
 * records, skipping those whose request is still running. One shared tracker is reached through
 * getInstance.
 */
package app.statelog;

import storage.AccountStorage;

import android.text.TextUtils;

import app.account.api.UsageLogApi;

import com.dorratec.accountcore.data.statelog.AppStateLog;
import com.dorratec.common.util.DateUtils;
import com.dorratec.net.init.NetworkInitProvider;
import com.dorratec.common.util.gson.GsonUtils;
import com.dorratec.net.BaseEntity;

import api.ApiCallback;

import prefs.AppPrefs;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppStateTracker implements AppStateListener {

    /**
     * Read on resume, pause and stop to learn whether a user is logged in and, if so, that user's
     * id.
     */
    public final AccountStorage accountManager = AccountStorage.getInstance();
    /**
     * Upload label picked by resolveProduction on first use and reused afterwards; null or empty
     * means none has been picked yet.
     */
    public String cachedProduction;
    /**
     * String forms of records whose request has been sent but not yet answered, so
     * uploadPendingLogs does not send the same record twice at once. Wrapped with
     * Collections.synchronizedSet, so each single add, remove or contains call holds the set's
     * lock.
     */
    private final Set<String> inFlightLogs = Collections.synchronizedSet(new HashSet<>());

    /**
     * Product names that resolveProduction matches without regard to case.
     */
    public static final String ZY_PLAY_PRODUCT = "ZY Play";
    public static final String STACAM_PRODUCT = "StaCam";
    public static final String ZY_CAMI_PRODUCT = "ZY Cami";

    /**
     * The shared tracker is built when this holder class is first initialized, which happens on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        public static final AppStateTracker INSTANCE = new AppStateTracker();

        public static AppStateTracker getInstance() {
            return INSTANCE;
        }
    }

    public static AppStateTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    public AppStateTracker() {
    }

    @Override
    public void onAppResumed() {
        // Only a logged-in user gets a session, and the id comes from the stored user info.
        if (accountManager.isLoggedIn()) {
            startSession(accountManager.getUserInfo().getId());
        }
    }

    @Override
    public void onUserLogin(int userId) {
        startSession(userId);
    }

    @Override
    public void onAppPaused() {
        // Pause and stop both end the session. If both fire, the second call finds no start time
        // and posts nothing, but it still resends pending records.
        if (accountManager.isLoggedIn()) {
            endSession(accountManager.getUserInfo().getId());
        }
    }

    @Override
    public void onAppStopped() {
        if (accountManager.isLoggedIn()) {
            endSession(accountManager.getUserInfo().getId());
        }
    }

    @Override
    public void onUserLogout(int userId) {
        // Unlike the lifecycle callbacks, this uses the given id without checking login state.
        endSession(userId);
    }

    /**
     * The record is stored as pending before the request, so an error or a lost response leaves it
     * for a later resend. The in-flight mark uses the same toString form as the pending set. Since
     * uploadPendingLogs rebuilds records with GsonUtils.fromJson, that form must be JSON that
     * parses back to the same string, or the stored entry would never match and be removed.
     */
    public final void uploadLog(int userId, String startTime, String endTime, String production) {
        AppStateLog log = new AppStateLog(userId, startTime, endTime, production);
        addLog(log);
        inFlightLogs.add(log.toString());
        UsageLogApi.api.addUsageLog(userId, startTime, endTime, "Android", production).enqueue(new ApiCallback<BaseEntity>(0) {
            @Override
            public void onSuccess(BaseEntity data) {
                // Removing the stored record before the in-flight mark means uploadPendingLogs
                // never sees the record pending and unmarked, which would trigger a duplicate
                // send.
                removeLog(log);
                inFlightLogs.remove(log.toString());
            }

            // A failed upload stays stored and is sent again by uploadPendingLogs.
            @Override
            public void onError(Throwable t, int code, String message) {
                inFlightLogs.remove(log.toString());
            }
        });
    }

    public final void addLog(AppStateLog appStateLog) {
        // Adds to a copy and writes the whole set back, so the set returned by the store is never
        // changed in place.
        Set<String> logSet = AppPrefs.Store.INSTANCE.getPendingLogs();
        Set<String> set = new HashSet<>(logSet);
        set.add(appStateLog.toString());
        AppPrefs.Store.INSTANCE.setPendingLogs(set);
    }

    /**
     * Entries that fail to parse (fromJson returns null) are skipped but stay stored. Each resend
     * goes through uploadLog, which adds the same string again (a set keeps one copy) and marks it
     * in flight.
     */
    public final void uploadPendingLogs() {
        Set<String> logSet = AppPrefs.Store.INSTANCE.getPendingLogs();
        if (logSet.size() == 0) {
            return;
        }
        for (String item : logSet) {
            AppStateLog log = GsonUtils.fromJson(AppStateLog.class, item);
            if (log != null && !inFlightLogs.contains(log.toString())) {
                uploadLog(log.getUserId(), log.getStartTime(), log.getEndTime(), log.getProduction());
            }
        }
    }

    /**
     * Synchronized on the tracker so that two success callbacks cannot each read the old set and
     * overwrite the other's removal.
     */
    public final synchronized void removeLog(AppStateLog appStateLog) {
        Set<String> logSet = AppPrefs.Store.INSTANCE.getPendingLogs();
        Set<String> set = new HashSet<>(logSet);
        set.remove(appStateLog.toString());
        AppPrefs.Store.INSTANCE.setPendingLogs(set);
    }

    public final void endSession(int userId) {
        // Resends pending records first. The start time is then read and cleared before the
        // upload, so a second end for the same session has nothing to post.
        uploadPendingLogs();
        String startTime = AppPrefs.Store.INSTANCE.getStartTime();
        AppPrefs.Store.INSTANCE.setStartTime(null);
        if (startTime == null) {
            // With no saved start time the session has already ended, so nothing is posted.
            return;
        }
        // The closing record pairs the saved start with the current time, for example the time
        // saved at resume and the time of this pause. The open record posted by startSession
        // remains a separate entry.
        uploadLog(userId, startTime, DateUtils.getCurrentTime(), resolveProduction());
    }

    /**
     * Overwrites any saved start time without ending the earlier session, so after two starts in a
     * row the first session keeps only its open-ended record.
     */
    public final void startSession(int userId) {
        uploadPendingLogs();
        String startTime = DateUtils.getCurrentTime();
        AppPrefs.Store.INSTANCE.setStartTime(startTime);
        // The open-ended record (null end time) is posted at once, so the session start is logged
        // even if no end is ever posted.
        uploadLog(userId, startTime, null, resolveProduction());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the mapping runs until one label is cached.
     * After that, later changes to the product name have no effect.
     */
    public final String resolveProduction() {
        if (!TextUtils.isEmpty(cachedProduction)) {
            return cachedProduction;
        }
        // productName must be non-null, because equalsIgnoreCase is called on it. Matching ignores
        // case, so the STACAM_PRODUCT name in lower case still gets its label, and any name
        // outside the three constants gets the fallback label.
        String productName = NetworkInitProvider.productName;
        if (productName.equalsIgnoreCase(ZY_PLAY_PRODUCT)) {
            cachedProduction = "zyplay";
        } else if (productName.equalsIgnoreCase(STACAM_PRODUCT)) {
            cachedProduction = "zyplaypro";
        } else if (productName.equalsIgnoreCase(ZY_CAMI_PRODUCT)) {
            cachedProduction = "zycami";
        } else {
            cachedProduction = "light";
        }
        return cachedProduction;
    }
}
