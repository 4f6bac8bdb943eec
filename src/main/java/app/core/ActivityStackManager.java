/*
 * Keeps a stack of live FragmentActivity instances by listening to Application lifecycle
 * callbacks: each creation pushes the activity and each destruction removes it. It also counts
 * activities that are started but not yet stopped, and tells foreground listeners when that count
 * goes from 0 to 1 or from 1 to 0. A single ActivityListener hears about every start. Nothing is
 * tracked until register is called, and unregister detaches the callbacks and clears both the
 * stack and the foreground listeners. Separate helpers ask ActivityManager whether this process is
 * in the foreground and can move its task to the front.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity栈管理
 *
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Ordered by creation, so lastElement is the most recently created activity, which need not be
     * the one on screen. Only FragmentActivity subclasses are ever added.
     */
    public final Stack<FragmentActivity> activityStack = new Stack<>();
    public static ActivityStackManager instance;

    /**
     * Lazy singleton built under a class lock with a second null check, so racing first calls
     * create only one instance.
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null is ignored, but duplicates are not checked: pushing the same activity twice stores it
     * twice, and removeActivity then drops only the first copy.
     */
    public void pushActivity(FragmentActivity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    @Nullable
    public FragmentActivity findActivity(Class<? extends Activity> clazz) {
        // Matches the exact class through getClass() ==, so a subclass of clazz does not match.
        // The scan starts at the bottom, so the oldest matching instance wins, and null is
        // returned when none matches.
        FragmentActivity activity = null;
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getClass() == clazz) {
                activity = activityStack.get(i);
                break;
            }
        }
        return activity;
    }

    /**
     * lastElement throws NoSuchElementException on an empty stack, unlike getTopActivity, which
     * returns null.
     */
    public void finishTopActivity() {
        finishActivity(activityStack.lastElement());
    }

    public void finishActivity(FragmentActivity activity) {
        if (activity != null) {
            // Removing before finish drops the activity from the stack at once, so the later
            // onActivityDestroyed removal finds nothing to remove.
            removeActivity(activity);
            activity.finish();
        }
    }

    public int getStackSize() {
        return activityStack.size();
    }

    public Stack<FragmentActivity> getStack() {
        // Returns the live stack itself, so anything a caller pushes or pops changes what this
        // manager tracks.
        return activityStack;
    }

    public FragmentActivity getLastActivity() {
        return activityStack.lastElement();
    }

    @Nullable
    public FragmentActivity getTopActivity() {
        FragmentActivity activity = null;
        if (activityStack.size() > 0) {
            activity = activityStack.get(activityStack.size() - 1);
        }
        return activity;
    }

    /**
     * 判断App是否在前台
     */
    public boolean isAppInForeground(Context context) {
        boolean foreground = false;
        // Foreground here means a running process with IMPORTANCE_FOREGROUND whose name equals
        // this application's process name.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> actProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo apps : actProcesses) {
            if ((apps.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    && (apps.processName.equals(context.getApplicationInfo().processName))) {
                foreground = true;
                break;
            }
        }
        return foreground;
    }

    /**
     * App切换前台
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bringAppToFront(Context context) {
        //判断App是否已经在前台
        if (!isAppInForeground(context)) {
            //将本应用的任务移到最前
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Runs only when the app is not in the foreground. It picks the first AppTask whose
            // top activity belongs to this package and moves it to the front with no flags.
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            for (ActivityManager.AppTask task : tasks) {
                if (task.getTaskInfo().topActivity != null && task.getTaskInfo().topActivity.getPackageName().equals(context.getPackageName())) {
                    am.moveTaskToFront(task.getTaskInfo().id, 0);
                    break;
                }
            }
        }
    }

    public void register(Application application) {
        // Activities created before this call are never pushed, and their later stops still
        // decrement startedCount.
        application.registerActivityLifecycleCallbacks(this);
    }

    public void removeActivity(FragmentActivity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /******************************************ForegroundListener****************************************************/
    public ArrayList<ForegroundListener> foregroundListeners = new ArrayList<>();

    public void addForegroundListener(ForegroundListener listener) {
        if (foregroundListeners == null) {
            // Recreates the list if it was set to null from outside, because the field is public.
            foregroundListeners = new ArrayList<>();
        }
        foregroundListeners.add(listener);
    }

    public void removeForegroundListener(ForegroundListener listener) {
        if (foregroundListeners != null) {
            foregroundListeners.remove(listener);
        }
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }
    /******************************************ForegroundListener****************************************************/


    /***********************ActivityLifecycleCallbacks**************************/
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Other Activity types stay out of the stack, but they still count in onActivityStarted
        // and onActivityStopped.
        if (activity instanceof FragmentActivity) {
            pushActivity((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (activityListener != null) {
            // Fires on every start, including the first start after returning from the background,
            // and before the counter changes.
            activityListener.onActivityChanged(activity);
        }
        startedCount++;
        // Example: A starts (count 1, onForeground fires), then B starts (2), then A stops (1).
        // Moving from A to B fires nothing, because B starts before A stops.
        if (startedCount == 1 && foregroundListeners != null && foregroundListeners.size() > 0) {
            // Loops over a copy, so a listener that removes itself inside its callback does not
            // break the loop.
            for (ForegroundListener foregroundListener : new ArrayList<>(foregroundListeners)) {
                if (foregroundListener != null) {
                    foregroundListener.onForeground();
                }
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // Fires only when the last started activity stops, which is the 1 to 0 step traced above.
        if (startedCount == 0 && foregroundListeners != null && foregroundListeners.size() > 0) {
            for (ForegroundListener foregroundListener : new ArrayList<>(foregroundListeners)) {
                if (foregroundListener != null) {
                    foregroundListener.onBackground();
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            removeActivity((FragmentActivity) activity);
        }
    }
    /***********************ActivityLifecycleCallbacks**************************/

    public void unregister(Application application) {
        // startedCount and activityListener are not reset here.
        application.unregisterActivityLifecycleCallbacks(this);
        activityStack.clear();
        foregroundListeners.clear();
    }

    /******************************************ActivityListener****************************************************/
    public ActivityListener activityListener;
    /**
     * Count of activities that are started but not yet stopped.
     */
    public int startedCount = 0;

    public interface ActivityListener {
        void onActivityChanged(Activity activity);

    }

    public void setActivityListener(ActivityListener activityListener) {
        this.activityListener = activityListener;
    }
    /******************************************ActivityListener****************************************************/
}
