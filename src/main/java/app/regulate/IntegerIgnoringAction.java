package app.regulate;

import rd.y0_2;

public final class IntegerIgnoringAction implements Od.l_2 {

	public IntegerIgnoringAction() {
	}

	public IntegerIgnoringAction(int i) {
	}

	@Override
	public final Object invoke(Object appliedCount) {
		((Integer) appliedCount).intValue();
		return y0_2.a;
	}
}
