/*
 * Click listener that tells the held SimpleWebViewFragment to reload whenever the view it is set
 * on is clicked.
 */
package com.dorratec.vega.me.account;

import android.view.View;

public final class ReloadOnClickListener implements View.OnClickListener {
   public final SimpleWebViewFragment fragment;

   public ReloadOnClickListener(SimpleWebViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.reload();
   }
}
