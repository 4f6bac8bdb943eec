/*
 * Unboxes its Integer argument only to drop it and returns Unit, so a null or non-Integer argument
 * throws.
 */
package app.regulate;

import kotlin.Unit;

public final class IntegerIgnoringLambda implements kotlin.jvm.functions.Function1 {

	public IntegerIgnoringLambda() {
	}

	public IntegerIgnoringLambda(int i) {
	}

	@Override
	public final Object invoke(Object diff) {
		((Integer) diff).intValue();
		return Unit.INSTANCE;
	}
}
