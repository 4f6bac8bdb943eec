/*
 * Kotlin Function1 that casts its argument to UserInfo and returns AccountRepository.toLoginStatus
 * for switchMap.
 */
package app.account;

import kotlin.jvm.functions.Function1;

import com.dorratec.accountcore.data.database.model.UserInfo;

public final class LoginStateMapper implements Function1 {
    @Override
    public final Object invoke(Object userInfo) {
        return AccountRepository.toLoginStatus((UserInfo) userInfo);
    }
}
