/*
 * Click listener that ignores the clicked view and forwards each click to the list presenter's
 * handleClick.
 */
package com.dorratec.vega.message;

import android.view.View;

public final class MessageItemClickHandler implements View.OnClickListener {
  public final MessageListPresenter listPresenter;

  public MessageItemClickHandler(final MessageListPresenter listPresenter) {
    this.listPresenter = listPresenter;
  }

  @Override
  public final void onClick(final View it) {
    listPresenter.handleClick();
  }
}
