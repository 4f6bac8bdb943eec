/*
 * Two-argument function that casts its inputs to ConfirmDialog and View and returns whatever
 * CctMatchNavigation.onConfirmDialogClick returns; the int constructor ignores its value.
 */
package app.regulate;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogClickLambda implements kotlin.jvm.functions.Function2 {

	public ConfirmDialogClickLambda() {
	}

	public ConfirmDialogClickLambda(int i) {
	}

	@Override
	public final Object invoke(Object dialog, Object v) {
		return CctMatchNavigation.onConfirmDialogClick((ConfirmDialog) dialog, (View) v);
	}
}
