package platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import callback.LoginListener;

import com.dorratec.share.common.constant.SupportedPlatformEnum;

/**
 * A platform the user can sign in with: it starts the sign-in, takes the platform's answer
 * (handleResponse, onActivityResult) and tells the listener.
 */
public interface LoginPlatform {

    void login(Activity context, @NonNull LoginListener listener);

    SupportedPlatformEnum getName();

    void handleResponse(@NonNull Object resp);

    boolean isAppInstalled(Context context);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
