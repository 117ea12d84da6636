/*
 * Wraps an inflated usb_link layout in typed references to its list and its label, so a screen
 * reaches them through fields. The two inflate overloads inflate the layout and pass it to bind.
 * bind can also wrap a view that is already inflated. bind finds each child by ID and fails on the
 * first one that is missing. The root must be a LinearLayout.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class UsbLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final TextView textView1;

  private UsbLinkBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsbLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsbLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own view rather than the
    // parent. When asked, it is added to the parent by hand. That add throws if parent is null.
    View root = inflater.inflate(R.layout.usb_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsbLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id set to the missing view's ID and jumps to the single throw below.
    // The list is checked before the text.
    missingId: {
      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new UsbLinkBinding((LinearLayout) rootView, listView1, textView1);
    }
    // The numeric ID is converted to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
