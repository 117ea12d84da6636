/*
 * Binds the dialog layout for editing a network device's addressing: a DHCP checkbox, three
 * EditTexts for IP, mask and gateway, a set button beside each field, and cancel and confirm
 * buttons, all under a LinearLayout root. inflate loads the layout and passes its root to bind,
 * which finds the nine views by id in a fixed order. Either every field is populated or an
 * exception names the first missing id. The public final fields let dialog code read inputs and
 * attach listeners without further lookups.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class DlgModifyNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * A CheckBox, unlike the other fields, so its state is read with isChecked rather than getText.
   */
  @NonNull
  public final CheckBox dhcpCb;

  @NonNull
  public final Button gatewayBtn;

  @NonNull
  public final EditText gatewayEt;

  @NonNull
  public final EditText ipEt;

  @NonNull
  public final Button ipSetBtn;

  @NonNull
  public final EditText maskEt;

  @NonNull
  public final Button maskSetBtn;

  /**
   * Parameters follow alphabetical field order, the same order bind uses for its lookups; callers
   * never reach this directly because it is private.
   */
  private DlgModifyNetBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull CheckBox dhcpCb, @NonNull Button gatewayBtn,
      @NonNull EditText gatewayEt, @NonNull EditText ipEt, @NonNull Button ipSetBtn,
      @NonNull EditText maskEt, @NonNull Button maskSetBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dhcpCb = dhcpCb;
    this.gatewayBtn = gatewayBtn;
    this.gatewayEt = gatewayEt;
    this.ipEt = ipEt;
    this.ipSetBtn = ipSetBtn;
    this.maskEt = maskEt;
    this.maskSetBtn = maskSetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgModifyNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ width and height from the XML are not turned into
    // layout parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgModifyNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is requested, so the returned root is
    // always the layout's own root and can be cast in bind.
    View root = inflater.inflate(R.layout.dlg_modify_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgModifyNetBinding bind(@NonNull View rootView) {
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

      id = R.id.dhcpCb;
      // findChildViewById returns null both when the id is absent and when the root has no
      // children, and either case breaks out here.
      CheckBox dhcpCb = ViewBindings.findChildViewById(rootView, id);
      if (dhcpCb == null) {
        break missingId;
      }

      id = R.id.gatewayBtn;
      Button gatewayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gatewayBtn == null) {
        break missingId;
      }

      id = R.id.gatewayEt;
      EditText gatewayEt = ViewBindings.findChildViewById(rootView, id);
      if (gatewayEt == null) {
        break missingId;
      }

      id = R.id.ipEt;
      // Example: if ipEt and maskEt are both missing, lookups stop at ipEt, the sixth id, so the
      // message names ipEt and maskSetBtn is never searched.
      EditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.ipSetBtn;
      Button ipSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (ipSetBtn == null) {
        break missingId;
      }

      id = R.id.maskEt;
      EditText maskEt = ViewBindings.findChildViewById(rootView, id);
      if (maskEt == null) {
        break missingId;
      }

      id = R.id.maskSetBtn;
      Button maskSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (maskSetBtn == null) {
        break missingId;
      }

      // The root cast happens only after all nine views are found; a non-LinearLayout root with
      // every id present throws ClassCastException here.
      return new DlgModifyNetBinding((LinearLayout) rootView, cancelBtn, confirmBtn, dhcpCb,
          gatewayBtn, gatewayEt, ipEt, ipSetBtn, maskEt, maskSetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws its own exception if the id has no resource entry, but every id here
    // comes from R, so a name is always available.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
