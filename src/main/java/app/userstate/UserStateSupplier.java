/*
 * Kotlin no-argument function that returns whatever UserStateReceiver.obtainAccountRepository
 * produces on each invocation.
 */
package app.userstate;

import kotlin.jvm.functions.Function0;

import com.dorratec.vega.receiver.UserStateReceiver;

/**
 * @see UserStateReceiver#obtainAccountRepository
 */
public final class UserStateSupplier implements Function0 {

	@Override
	public final Object invoke() {
		return UserStateReceiver.obtainAccountRepository();
	}
}
