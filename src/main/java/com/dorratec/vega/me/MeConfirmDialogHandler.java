package com.dorratec.vega.me;

import Od.p_2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

/**
 * Confirm callback for a ConfirmDialog; casts both arguments, so they must be a ConfirmDialog and
 * a View.
 */
public final class MeConfirmDialogHandler implements p_2 {
    @Override
    public final Object invoke(Object dialog, Object view) {
        return MeFragment.handleConfirmDialog(
				(ConfirmDialog) dialog, (View) view);
	}
}
