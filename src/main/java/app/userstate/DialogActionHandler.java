/*
 * Kotlin one-argument function that casts its argument to DialogInterface and returns whatever
 * UserStateReceiver.onDismiss gives for it.
 */
package app.userstate;

import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;

import com.dorratec.vega.receiver.UserStateReceiver;

/**
 * @see UserStateReceiver#onDismiss
 */
public final class DialogActionHandler implements Function1 {

	@Override
	public final Object invoke(Object p1) {
		// An argument that is not a DialogInterface throws ClassCastException.
		return UserStateReceiver.onDismiss((DialogInterface) p1);
	}
}
