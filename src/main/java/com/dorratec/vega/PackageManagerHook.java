/*
 * Routes this process's package-manager calls through a proxy backed by ApiHookHandler, so that
 * getPackageInfo calls are logged with their caller's stack. hookPackageManager reads
 * ActivityThread's cached IPackageManager by reflection and wraps it in a java.lang.reflect.Proxy.
 * It then writes the proxy back to that field and to the mPM field of the context's
 * PackageManager.
 */
package com.dorratec.vega;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public class PackageManagerHook {
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static void hookPackageManager(Context context) {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null);
            Field sPackageManagerField = activityThreadClass.getDeclaredField("sPackageManager");
            sPackageManagerField.setAccessible(true);
            Object sPackageManager = sPackageManagerField.get(activityThread);

            Class<?> iPackageManagerClass = Class.forName("android.content.pm.IPackageManager");
            Object packageManagerProxy = Proxy.newProxyInstance(
                    iPackageManagerClass.getClassLoader(),
                    new Class<?>[]{iPackageManagerClass},
                    new ApiHookHandler(sPackageManager)
            );
            // 替换系统服务
            sPackageManagerField.set(activityThread, packageManagerProxy);


            //Hook ApplicationPackageManager in Application Context
            PackageManager packageManager = context.getPackageManager();
            // Replaced as well as the ActivityThread field because this PackageManager object
            // holds its own mPM reference, which the first replacement does not reach.
            Field mPmField = packageManager.getClass().getDeclaredField("mPM");
            mPmField.setAccessible(true);
            mPmField.set(packageManager, packageManagerProxy);

        } catch (Exception e) {
            // Any reflection failure, such as a missing field, is printed and the method returns.
            // Whatever was replaced before the failure stays replaced.
            e.printStackTrace();
        }
    }
}
