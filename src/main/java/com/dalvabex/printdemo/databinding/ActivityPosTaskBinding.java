/*
 * Wraps the activity_pos_task layout in typed view references. inflate builds the view tree from
 * the layout resource, and bind looks up nine required children under the root by ID and passes
 * them, with the LinearLayout root, to the private constructor. Every field is final and set once,
 * so a binding either holds all its views or is never created. A missing child aborts with an
 * exception that names the resource ID, and getRoot hands back the root for use as content or for
 * adding to a parent.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class ActivityPosTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btText;

  @NonNull
  public final TextView btbarcode;

  @NonNull
  public final TextView btpic;

  @NonNull
  public final TextView firmwareVersionBtn;

  @NonNull
  public final TextView imageCompressBtn;

  @NonNull
  public final EditText msgTv;

  @NonNull
  public final TextView printerStatusBtn;

  @NonNull
  public final TextView qrcode;

  @NonNull
  public final TextView tableBtn;

  /**
   * Reached only through bind, which has already rejected every null lookup before calling it.
   */
  private ActivityPosTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btText,
      @NonNull TextView btbarcode, @NonNull TextView btpic, @NonNull TextView firmwareVersionBtn,
      @NonNull TextView imageCompressBtn, @NonNull EditText msgTv,
      @NonNull TextView printerStatusBtn, @NonNull TextView qrcode, @NonNull TextView tableBtn) {
    this.rootView = rootView;
    this.btText = btText;
    this.btbarcode = btbarcode;
    this.btpic = btpic;
    this.firmwareVersionBtn = firmwareVersionBtn;
    this.imageCompressBtn = imageCompressBtn;
    this.msgTv = msgTv;
    this.printerStatusBtn = printerStatusBtn;
    this.qrcode = qrcode;
    this.tableBtn = tableBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters declared on the root element
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added afterwards,
    // so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pos_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. A break out of this labeled block
    // therefore leaves id naming the first child that was not found, which the lines after the
    // block turn into a readable resource name.
    missingId: {
      id = R.id.btText;
      TextView btText = ViewBindings.findChildViewById(rootView, id);
      if (btText == null) {
        break missingId;
      }

      id = R.id.btbarcode;
      TextView btbarcode = ViewBindings.findChildViewById(rootView, id);
      if (btbarcode == null) {
        break missingId;
      }

      id = R.id.btpic;
      TextView btpic = ViewBindings.findChildViewById(rootView, id);
      if (btpic == null) {
        break missingId;
      }

      id = R.id.firmwareVersionBtn;
      TextView firmwareVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionBtn == null) {
        break missingId;
      }

      id = R.id.imageCompressBtn;
      TextView imageCompressBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCompressBtn == null) {
        break missingId;
      }

      id = R.id.msgTv;
      EditText msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.printerStatusBtn;
      TextView printerStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusBtn == null) {
        break missingId;
      }

      id = R.id.qrcode;
      TextView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.tableBtn;
      TextView tableBtn = ViewBindings.findChildViewById(rootView, id);
      if (tableBtn == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPosTaskBinding((LinearLayout) rootView, btText, btbarcode, btpic,
          firmwareVersionBtn, imageCompressBtn, msgTv, printerStatusBtn, qrcode, tableBtn);
    }
    // Reached only by a break. For example, when msgTv is absent, id still holds R.id.msgTv and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
