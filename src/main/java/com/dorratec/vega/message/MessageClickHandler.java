/*
 * Click listener that ignores the clicked view and forwards every click to the presenter's
 * handleClick.
 */
package com.dorratec.vega.message;

import android.view.View;

public final class MessageClickHandler implements View.OnClickListener {
  public final MessageFragmentPresenter presenter;

  public MessageClickHandler(final MessageFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(final View it) {
    presenter.handleClick();
  }
}
