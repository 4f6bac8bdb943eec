/*
 * Shows a permission tip dialog whose title and message come from string resources chosen by a
 * Permission value. newInstance and setPermission store the enum name under KEY_PERMISSION in a
 * Bundle passed to l2, and bindViews reads it back from g_4 when the view is inflated. o1 then
 * runs refreshTexts before updateWindowLayout: the text is looked up first for the whole
 * Permission, then by the name of its first permission that EasyPermissions reports as not held.
 * showSafely and dismissSafely find the dialog by the class's simple name, so calls on the same
 * manager act on whichever fragment holds that tag.
 */
package com.dorratec.permission.widget;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.DrawableUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.permission.Permission;

import pub.devrel.easypermissions.EasyPermissions;

import res.R;

public class TipPermissionDialog extends DialogFragment {

  /**
   * Bundle key for the Permission's enum name; Permission.nameOf turns it back into the value.
   */
  public static final String KEY_PERMISSION = "key_permission";

  /**
   * Set from the Bundle in bindViews or by setPermission; refreshTexts leaves both texts unchanged
   * while it is null.
   */
  public Permission permission;

  /**
   * Starts as "" so setText never receives null unless a setter passes it; refreshTexts overwrites
   * it whenever permission and F() are both non-null.
   */
  public String title = "";

  public String message = "";

  /**
   * Null until bindViews runs, which is why refreshTexts checks both views before writing to them.
   */
  public TextView titleView;

  public TextView messageView;


  /**
   * permission must be non-null, because name() is called on it at once.
   */
  public static TipPermissionDialog newInstance(Permission permission) {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_PERMISSION, permission.name());
    TipPermissionDialog dialog = new TipPermissionDialog();
    dialog.l2(bundle);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_tip_permission, container, false);
    bindViews(view);
    return view;
  }


  /**
   * The Bundle only replaces the permission field when the stored name maps to a Permission, so a
   * value set directly on the field survives a missing or unknown name.
   */
  private void bindViews(View view) {
    if (g_4 != null) {
      String permissionName = g_4.getString(KEY_PERMISSION);
      if (null != permissionName) {
        Permission permission = Permission.nameOf(permissionName);
        if (null != permission) {
          this.permission = permission;
        }
      }
    }
    titleView = view.findViewById(R.id.tv_title);
    messageView = view.findViewById(R.id.tv_message);
    c3(true);
    // These are the texts already held in the fields; the ones derived from the permission are
    // written later by refreshTexts through o1.
    titleView.setText(title);
    messageView.setText(message);
  }

  @Override
  public void o1() {
    H = true;
    // Texts are refreshed before the window is resized so that WRAP_CONTENT measures the final
    // strings.
    refreshTexts();
    updateWindowLayout();
  }


  private void updateWindowLayout() {
    if (T2() != null && T2().getWindow() != null && F() != null) {
      WindowManager.LayoutParams attributes = T2().getWindow().getAttributes();
      // Width is the display width less 40dp in total, e.g. a 1080px display where 40dp is 120px
      // gives a 960px-wide window.
      attributes.width = Windows.getDisplaySize(F()).getWidth() - DensityUtils.dpToPx(40.0F);
      attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      attributes.gravity = Gravity.TOP;
      // With TOP gravity, y is the 8dp offset down from the top edge.
      attributes.y = DensityUtils.dpToPx(8.0F);
      T2().getWindow().setAttributes(attributes);
      T2().getWindow().setBackgroundDrawableResource(R.drawable.bg_tip_permission);
    }
  }

  /**
   * Reuses the Bundle in g_4 when there is one, so other entries in it are kept; permission must
   * be non-null because name() is called on it.
   */
  public void setPermission(Permission permission) {
    this.permission = permission;
    Bundle bundle = g_4;
    if (bundle == null) {
      bundle = new Bundle();
    }
    bundle.putString(KEY_PERMISSION, permission.name());
    l2(bundle);
  }


  /**
   * Returns this so calls can be chained, unlike setTitleAndMessage. Both texts are replaced by
   * refreshTexts whenever permission is set.
   */
  public TipPermissionDialog setTitle(String title) {
    this.title = title;
    return this;
  }

  public void setTitleAndMessage(String title, String message) {
    this.title = title;
    this.message = message;
  }

  public void dismissSafely(FragmentManager manager) {
    // Does nothing when manager.V0() is true; exceptions from the lookup or transaction are
    // printed and swallowed instead of rethrown.
    if (manager.V0()) {
      return;
    }
    try {
      // The tag is the class name, so a different instance that was shown under the same tag is
      // the one acted on.
      Fragment fragment = manager.s0(getFragmentTag());
      if (null != fragment) {
        FragmentTransaction fragmentTransaction = manager.u();
        fragmentTransaction.B(fragment);
        fragmentTransaction.s();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * getSimpleName gives each subclass its own tag, while every instance of one class shares it.
   */
  private String getFragmentTag() {
    return getClass().getSimpleName();
  }

  public void showSafely(FragmentManager manager) {
    if (manager.V0()) {
      return;
    }
    try {
      Fragment fragment = manager.s0(getFragmentTag());
      // Only when no fragment holds the tag is this instance passed to i3; otherwise the existing
      // fragment goes through T on a new transaction, so no second copy is added.
      if (null == fragment) {
        super.i3(manager, getFragmentTag());
        return;
      }
      FragmentTransaction fragmentTransaction = manager.u();
      fragmentTransaction.T(fragment);
      fragmentTransaction.s();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  private void refreshTexts() {
    if (null != permission && null != F()) {
      try {
        // Without a text for the whole group, use the first permission not yet granted.
        title = getTitle(permission);
        // If every listed permission is already held, the loop finds none and title stays "".
        if (TextUtils.isEmpty(title) && permission.PERMISSIONS != null) {
          for (String p : permission.PERMISSIONS) {
            if (!EasyPermissions.hasPermissions(F(), p)) {
              title = getTitleByName(p);
              break;
            }
          }
        }
        message = getDescription(permission);
        if (TextUtils.isEmpty(message) && permission.PERMISSIONS != null) {
          for (String p : permission.PERMISSIONS) {
            if (!EasyPermissions.hasPermissions(F(), p)) {
              message = getDescriptionByName(p);
              break;
            }
          }
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Runs even when permission or F() is null, so the views always show the current fields.
    if (null != titleView) {
      titleView.setText(title);
    }
    if (null != messageView) {
      messageView.setText(message);
    }
  }

  /**
   * Storage and all media-read permissions share one title, as do both location permissions.
   * Returns "" when F() is null or the name is not listed; name must be non-null because a switch
   * on a null String throws.
   */
  public final String getTitleByName(String name) {
    Context context = F();
    if (null != context) {
      Resources resources = context.getResources();
      switch (name) {
        case Manifest.permission.CAMERA:
          return DrawableUtils.getString(resources, R.string.camera_title);
        case Manifest.permission.RECORD_AUDIO:
          return DrawableUtils.getString(resources, R.string.record_title);
        case Manifest.permission.READ_EXTERNAL_STORAGE:
        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
        case Manifest.permission.READ_MEDIA_IMAGES:
        case Manifest.permission.READ_MEDIA_VIDEO:
        case Manifest.permission.READ_MEDIA_AUDIO:
          return DrawableUtils.getString(resources, R.string.storage_title);
        case Manifest.permission.ACCESS_COARSE_LOCATION:
        case Manifest.permission.ACCESS_FINE_LOCATION:
          return DrawableUtils.getString(resources, R.string.location_title);
        case Manifest.permission.READ_PHONE_STATE:
          return DrawableUtils.getString(resources, R.string.phone_title);
        default:
          // Bluetooth names only map on SDK S or later; below that they fall through to "".
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (name.equals(Manifest.permission.BLUETOOTH_CONNECT) || name.equals(Manifest.permission.BLUETOOTH_SCAN))) {
            return DrawableUtils.getString(resources, R.string.bluetooth_title);
          }
      }
    }
    return  "";
  }


  /**
   * Maps several Permission values onto one shared title, e.g. CAMERA_GROUP,
   * CAMERA_NO_STORAGE_GROUP and CAMERA all give camera_title. Returns "" when F() is null or the
   * value is unlisted, which lets refreshTexts fall back to the per-name lookup.
   */
  public final String getTitle(Permission permission) {
    Context context = F();
    if (null != context) {
      Resources resources = context.getResources();
      switch (permission) {
        case CAMERA_GROUP:
        case CAMERA_NO_STORAGE_GROUP:
        case CAMERA:
          return DrawableUtils.getString(resources, R.string.camera_title);
        case FINE_LOCATION:
        case COARSE_LOCATION:
        case NEAR_WIFI:
          return DrawableUtils.getString(resources, R.string.location_title);
        case RECORD:
          return DrawableUtils.getString(resources, R.string.record_title);
        case AUDIO:
        case STORAGE_GROUP:
        case STORAGE:
          return DrawableUtils.getString(resources, R.string.storage_title);
        case PHONE:
          return DrawableUtils.getString(resources, R.string.phone_title);
        case VIDEO_AND_IMAGES_STORAGE:
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return DrawableUtils.getString(resources, R.string.storage_title);
          } else {
            return DrawableUtils.getString(resources, R.string.storage_title);
          }
        default:

          // The bluetooth values are only matched on SDK S or later; on older versions they return
          // "" and refreshTexts tries the per-name lookup.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            switch (permission) {
              case BLUETOOTH_SCAN:
              case BLUETOOTH_CONNECT:
              case BLUETOOTH_GROUP:
                return DrawableUtils.getString(resources, R.string.bluetooth_title);
            }
          }
      }
    }
    return  "";
  }

  /**
   * Uses the same grouping as getTitle, returning "" for a null context or an unlisted value so
   * refreshTexts can fall back to getDescriptionByName.
   */
  public final String getDescription(Permission permission) {
    Context context = F();
    if (null != context) {
      Resources resources = context.getResources();
      switch (permission) {
        case CAMERA_GROUP:
        case CAMERA_NO_STORAGE_GROUP:
        case CAMERA:
          return DrawableUtils.getString(resources, R.string.camera_message);
        case FINE_LOCATION:
        case COARSE_LOCATION:
        case NEAR_WIFI:
          return DrawableUtils.getString(resources, R.string.location_message);
        case RECORD:
          return DrawableUtils.getString(resources, R.string.record_message);
        case AUDIO:
        case STORAGE_GROUP:
        case STORAGE:
          return DrawableUtils.getString(resources, R.string.storage_message);
        case PHONE:
          return DrawableUtils.getString(resources, R.string.phone_title);
        case VIDEO_AND_IMAGES_STORAGE:
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return DrawableUtils.getString(resources, R.string.storage_message);
          } else {
            return DrawableUtils.getString(resources, R.string.storage_message);
          }
        default:

          // Below SDK S the bluetooth values get no description here and fall back by name, where
          // the same version check again gives "".
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            switch (permission) {
              case BLUETOOTH_SCAN:
              case BLUETOOTH_CONNECT:
              case BLUETOOTH_GROUP:
                return DrawableUtils.getString(resources, R.string.bluetooth_message);
            }
          }
      }
    }
    return "";
  }

  /**
   * Follows getTitleByName's grouping, giving the storage message for every storage and media-read
   * name; name must be non-null.
   */
  public final String getDescriptionByName(String name) {
    Context context = F();
    if (null != context) {
      Resources resources = context.getResources();
      switch (name) {
        case Manifest.permission.CAMERA:
          return DrawableUtils.getString(resources, R.string.camera_message);
        case Manifest.permission.ACCESS_COARSE_LOCATION:
        case Manifest.permission.ACCESS_FINE_LOCATION:
          return DrawableUtils.getString(resources, R.string.location_message);
        case Manifest.permission.RECORD_AUDIO:
          return DrawableUtils.getString(resources, R.string.record_message);
        case Manifest.permission.READ_EXTERNAL_STORAGE:
        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
        case Manifest.permission.READ_MEDIA_IMAGES:
        case Manifest.permission.READ_MEDIA_VIDEO:
        case Manifest.permission.READ_MEDIA_AUDIO:
          return DrawableUtils.getString(resources, R.string.storage_message);
        case Manifest.permission.READ_PHONE_STATE:
          return DrawableUtils.getString(resources, R.string.phone_title);
        default:
          // Both bluetooth names give the same message, but only on SDK S or later.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (name.equals(Manifest.permission.BLUETOOTH_CONNECT) || name.equals(Manifest.permission.BLUETOOTH_SCAN))) {
            return DrawableUtils.getString(resources, R.string.bluetooth_message);
          }
      }
    }
    return  "";
  }
}
