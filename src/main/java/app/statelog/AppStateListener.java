/*
 * Callbacks for app lifecycle changes and for user login and logout, which carry the user id.
 */
package app.statelog;

public interface AppStateListener {
    void onAppResumed();

    void onUserLogin(int userId);

    void onAppPaused();

    void onAppStopped();

    void onUserLogout(int userId);
}
