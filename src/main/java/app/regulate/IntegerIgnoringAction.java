/*
 * One-argument function that unboxes an Integer, discards it and returns Unit; a null argument
 * throws NullPointerException, a non-Integer one ClassCastException.
 */
package app.regulate;

import kotlin.Unit;

public final class IntegerIgnoringAction implements kotlin.jvm.functions.Function1 {

	public IntegerIgnoringAction() {
	}

	public IntegerIgnoringAction(int i) {
	}

	@Override
	public final Object invoke(Object appliedCount) {
		((Integer) appliedCount).intValue();
		return Unit.INSTANCE;
	}
}
