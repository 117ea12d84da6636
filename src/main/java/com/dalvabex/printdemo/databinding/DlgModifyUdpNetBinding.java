/*
 * Binds the UDP network-settings dialog layout: a DHCP checkbox, EditTexts for IP, mask and
 * gateway, and cancel and confirm buttons under a LinearLayout root. Unlike the other network
 * dialog binding, it has no per-field set buttons. inflate loads the layout and hands its root to
 * bind, which resolves the six views by id and either returns a complete holder or throws for the
 * first missing one.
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

public final class DlgModifyUdpNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * dhcpCb is bound regardless of its checked state; any enabling or disabling of the address
   * fields happens outside this class.
   */
  @NonNull
  public final CheckBox dhcpCb;

  @NonNull
  public final EditText gatewayEt;

  @NonNull
  public final EditText ipEt;

  @NonNull
  public final EditText maskEt;

  /**
   * Assigned once and final, so the same view objects are returned for the life of the binding.
   */
  private DlgModifyUdpNetBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull CheckBox dhcpCb, @NonNull EditText gatewayEt,
      @NonNull EditText ipEt, @NonNull EditText maskEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dhcpCb = dhcpCb;
    this.gatewayEt = gatewayEt;
    this.ipEt = ipEt;
    this.maskEt = maskEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgModifyUdpNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgModifyUdpNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters for the root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dlg_modify_udp_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgModifyUdpNetBinding bind(@NonNull View rootView) {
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
      // Lookups run cancelBtn, confirmBtn, dhcpCb, gatewayEt, ipEt, maskEt; a missing dhcpCb here
      // means both buttons were already found.
      CheckBox dhcpCb = ViewBindings.findChildViewById(rootView, id);
      if (dhcpCb == null) {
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
      // maskEt is the final lookup, so passing this check means all six views exist and the
      // binding can be built.
      EditText maskEt = ViewBindings.findChildViewById(rootView, id);
      if (maskEt == null) {
        break missingId;
      }

      // The parameter order must match the constructor's; the three EditTexts share a type, so
      // swapping them would compile but mix up IP, mask and gateway.
      return new DlgModifyUdpNetBinding((LinearLayout) rootView, cancelBtn, confirmBtn, dhcpCb,
          gatewayEt, ipEt, maskEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
