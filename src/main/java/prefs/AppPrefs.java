package prefs;

import java.util.Collections;
import java.util.Set;

import app.core.AppContextHolder;
import app.prefs.AppPreferences;

/**
 * The app's common preferences (app.prefs.AppPreferences: the usage session's start time) as the
 * usage-log tracker reaches them, plus the usage logs still waiting for upload.
 */
public final class AppPrefs {

    private AppPrefs() {
    }

    public static final class Store extends AppPreferences {

        public static final String KEY_PENDING_LOGS = "pending_logs";

        public static final Store INSTANCE = new Store();

        /** Never null: an empty set when nothing is pending. */
        public Set<String> getPendingLogs() {
            return getStringSetOrDefault(AppContextHolder.getInstance().getContext(), PREFS_NAME,
                    KEY_PENDING_LOGS, Collections.emptySet());
        }

        public void setPendingLogs(Set<String> logs) {
            putStringSet(AppContextHolder.getInstance().getContext(), PREFS_NAME, KEY_PENDING_LOGS, logs);
        }
    }
}
