/*
 * Binds the Wi-Fi configuration dialog layout: EditTexts for SSID, password, IP, mask and gateway,
 * an AppCompatSpinner named encrypt, and cancel and confirm buttons, all under a LinearLayout
 * root. inflate loads the layout and passes its root to bind, which resolves the eight views by id
 * in alphabetical order. bind either returns a holder with every field set or throws, naming the
 * first id it could not find. Dialog code then reads the inputs through the public final fields.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class DlgModifyWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * An AppCompatSpinner, so its choice is read as a selected item or position rather than as text;
   * the choices come from outside this class.
   */
  @NonNull
  public final AppCompatSpinner encrypt;

  @NonNull
  public final EditText gatewayEt;

  @NonNull
  public final EditText ipEt;

  @NonNull
  public final EditText maskEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText ssidEt;

  /**
   * The constructor is private, so a binding can only come from bind, which ensures all eight
   * views were found.
   */
  private DlgModifyWifiBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull AppCompatSpinner encrypt, @NonNull EditText gatewayEt,
      @NonNull EditText ipEt, @NonNull EditText maskEt, @NonNull EditText passwordEt,
      @NonNull EditText ssidEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.encrypt = encrypt;
    this.gatewayEt = gatewayEt;
    this.ipEt = ipEt;
    this.maskEt = maskEt;
    this.passwordEt = passwordEt;
    this.ssidEt = ssidEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgModifyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgModifyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_modify_wifi, parent, false);
    // Adding happens only here, after inflating unattached, so passing true with a null parent
    // throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgModifyWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.encrypt;
      // A view with this id that is not an AppCompatSpinner fails the assignment with
      // ClassCastException rather than taking the missing-view path.
      AppCompatSpinner encrypt = ViewBindings.findChildViewById(rootView, id);
      if (encrypt == null) {
        break missingId;
      }

      id = R.id.gatewayEt;
      EditText gatewayEt = ViewBindings.findChildViewById(rootView, id);
      if (gatewayEt == null) {
        break missingId;
      }

      id = R.id.ipEt;
      EditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.maskEt;
      EditText maskEt = ViewBindings.findChildViewById(rootView, id);
      if (maskEt == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      // Example: if passwordEt and ssidEt are both missing, the lookup stops at passwordEt, the
      // seventh id, and ssidEt is never searched.
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.ssidEt;
      EditText ssidEt = ViewBindings.findChildViewById(rootView, id);
      if (ssidEt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast of the root is the last
      // check that can fail.
      return new DlgModifyWifiBinding((LinearLayout) rootView, cancelBtn, confirmBtn, encrypt,
          gatewayEt, ipEt, maskEt, passwordEt, ssidEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, so the failure identifies the view by its layout id
    // instead of by a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
