/*
 * Gives typed access to the views of the activity_pos layout: a CoordinatorLayout root plus
 * fourteen required buttons. inflate builds the layout and hands its root to bind, and bind can
 * also take a root that already exists. bind looks up each button in a fixed order, then either
 * builds the binding or throws an exception naming the first missing id.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class ActivityPosBinding implements ViewBinding {
  /**
   * Same object as activityPos; bind casts the root once for each field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPos;

  /**
   * Every Button field is set once by the constructor and is never null afterwards; the class
   * attaches no listeners to any of them.
   */
  @NonNull
  public final Button btText;

  @NonNull
  public final Button btbarcode;

  @NonNull
  public final Button btpic;

  @NonNull
  public final Button checklink;

  @NonNull
  public final Button openDrawer;

  @NonNull
  public final Button printerStatusBtn;

  @NonNull
  public final Button qrcode;

  @NonNull
  public final Button querySerialNumberBtn;

  @NonNull
  public final Button selectBmp;

  @NonNull
  public final Button setBleBtn;

  @NonNull
  public final Button setIpViaUdpBtn;

  @NonNull
  public final Button setNetBtn;

  @NonNull
  public final Button tableBtn;

  @NonNull
  public final Button wifiConfigBtn;

  /**
   * Only bind calls this; the arguments are positional, so reordering the parameters requires the
   * matching change in bind's call.
   */
  private ActivityPosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPos, @NonNull Button btText, @NonNull Button btbarcode,
      @NonNull Button btpic, @NonNull Button checklink, @NonNull Button openDrawer,
      @NonNull Button printerStatusBtn, @NonNull Button qrcode,
      @NonNull Button querySerialNumberBtn, @NonNull Button selectBmp, @NonNull Button setBleBtn,
      @NonNull Button setIpViaUdpBtn, @NonNull Button setNetBtn, @NonNull Button tableBtn,
      @NonNull Button wifiConfigBtn) {
    this.rootView = rootView;
    this.activityPos = activityPos;
    this.btText = btText;
    this.btbarcode = btbarcode;
    this.btpic = btpic;
    this.checklink = checklink;
    this.openDrawer = openDrawer;
    this.printerStatusBtn = printerStatusBtn;
    this.qrcode = qrcode;
    this.querySerialNumberBtn = querySerialNumberBtn;
    this.selectBmp = selectBmp;
    this.setBleBtn = setBleBtn;
    this.setIpViaUdpBtn = setIpViaUdpBtn;
    this.setNetBtn = setNetBtn;
    this.tableBtn = tableBtn;
    this.wifiConfigBtn = wifiConfigBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; a requested
    // attach is done by addView instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast throws ClassCastException before any lookup;
   * otherwise each button is searched for below the root, in the order the fields are declared.
   */
  @NonNull
  public static ActivityPosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of this block with id set, which skips the return and reaches the
    // throw.
    missingId: {
      CoordinatorLayout activityPos = (CoordinatorLayout) rootView;

      // If btText and qrcode were both missing, only btText would be reported, because the chain
      // stops at the first null.
      id = R.id.btText;
      Button btText = ViewBindings.findChildViewById(rootView, id);
      if (btText == null) {
        break missingId;
      }

      id = R.id.btbarcode;
      Button btbarcode = ViewBindings.findChildViewById(rootView, id);
      if (btbarcode == null) {
        break missingId;
      }

      id = R.id.btpic;
      Button btpic = ViewBindings.findChildViewById(rootView, id);
      if (btpic == null) {
        break missingId;
      }

      id = R.id.checklink;
      Button checklink = ViewBindings.findChildViewById(rootView, id);
      if (checklink == null) {
        break missingId;
      }

      id = R.id.openDrawer;
      Button openDrawer = ViewBindings.findChildViewById(rootView, id);
      if (openDrawer == null) {
        break missingId;
      }

      id = R.id.printerStatusBtn;
      Button printerStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusBtn == null) {
        break missingId;
      }

      id = R.id.qrcode;
      Button qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.querySerialNumberBtn;
      Button querySerialNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (querySerialNumberBtn == null) {
        break missingId;
      }

      id = R.id.selectBmp;
      Button selectBmp = ViewBindings.findChildViewById(rootView, id);
      if (selectBmp == null) {
        break missingId;
      }

      id = R.id.setBleBtn;
      Button setBleBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBleBtn == null) {
        break missingId;
      }

      id = R.id.setIpViaUdpBtn;
      Button setIpViaUdpBtn = ViewBindings.findChildViewById(rootView, id);
      if (setIpViaUdpBtn == null) {
        break missingId;
      }

      id = R.id.setNetBtn;
      Button setNetBtn = ViewBindings.findChildViewById(rootView, id);
      if (setNetBtn == null) {
        break missingId;
      }

      id = R.id.tableBtn;
      Button tableBtn = ViewBindings.findChildViewById(rootView, id);
      if (tableBtn == null) {
        break missingId;
      }

      id = R.id.wifiConfigBtn;
      Button wifiConfigBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views of the Button type.
      return new ActivityPosBinding((CoordinatorLayout) rootView, activityPos, btText, btbarcode,
          btpic, checklink, openDrawer, printerStatusBtn, qrcode, querySerialNumberBtn, selectBmp,
          setBleBtn, setIpViaUdpBtn, setNetBtn, tableBtn, wifiConfigBtn);
    }
    // getResourceName turns the failing id into its qualified name for the message, for example
    // com.dalvabex.printdemo:id/qrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
