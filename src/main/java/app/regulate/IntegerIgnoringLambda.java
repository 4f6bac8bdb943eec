package app.regulate;

import rd.y0_2;

public final class IntegerIgnoringLambda implements Od.l_2 {

	public IntegerIgnoringLambda() {
	}

	public IntegerIgnoringLambda(int i) {
	}

	@Override
	public final Object invoke(Object diff) {
		((Integer) diff).intValue();
		return y0_2.a;
	}
}
