/*
 * Click listener that sends every click on its view to the held AboutFragment's openMarket method.
 */
package com.dorratec.vega.me;

import android.view.View;

public final class AboutFragmentClickListener implements View.OnClickListener {
	public final AboutFragment fragment;
	public AboutFragmentClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		fragment.openMarket();
	}
}
