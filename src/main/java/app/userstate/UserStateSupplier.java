package app.userstate;

import function.Action;

import com.dorratec.vega.receiver.UserStateReceiver;

/**
 * @see UserStateReceiver#obtainAccountRepository
 */
public final class UserStateSupplier implements Action {

	/**
	 * Adapts obtainAccountRepository to Action, returning its result unchanged.
	 */
	@Override
	public final Object invoke() {
		return UserStateReceiver.obtainAccountRepository();
	}
}
