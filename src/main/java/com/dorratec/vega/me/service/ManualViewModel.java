/*
 * Holds what the manual screen needs: three asset paths to the user manual PDF per language, a
 * storage that copies an asset out, and a helper that receives the copy. loadManual picks one path
 * from the current language and hands the storage's result to the helper.
 */
package com.dorratec.vega.me.service;

import androidx.lifecycle.ViewModel;

import com.dorratec.vega.me.language.Language;
import com.dorratec.vega.util.ManualHelper;
import com.dorratec.vega.util.ManualStorage;

public final class ManualViewModel extends ViewModel {
   public final ManualStorage storage;
   public final String manualPathHans;
   public final String manualPathHant;
   public final String manualPathEn;
   public final ManualHelper manualHelper;

   public ManualViewModel(ManualStorage storage) {
      super();
      this.storage = storage;
      this.manualPathHans = "manual/user_manual_hans.pdf";
      this.manualPathHant = "manual/user_manual_hant.pdf";
      this.manualPathEn = "manual/user_manual_en.pdf";
      this.manualHelper = new ManualHelper();
   }

   /** Copies the manual of the app's language out of the assets and hands its file to manualHelper. */
   public void loadManual() {
      String path;
      // Only simplified and traditional Chinese have their own manual, so any other Language value
      // falls back to the English PDF.
      switch (Language.current()) {
         case ZH_HANS:
            path = manualPathHans;
            break;
         case ZH_HANT:
            path = manualPathHant;
            break;
         default:
            path = manualPathEn;
      }
      // copyManual runs on the calling thread, and it finishes before the helper gets the new
      // value.
      manualHelper.setValue(storage.copyManual(path));
   }
}
