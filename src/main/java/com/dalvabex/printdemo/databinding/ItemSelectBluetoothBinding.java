/*
 * Wraps an inflated item_select_bluetooth layout in typed references to its three TextViews, so
 * list rows are filled through fields instead of repeated view lookups. Callers either inflate a
 * new view, which goes through bind, or call bind on a view that is already inflated. bind finds
 * each child by ID and stops at the first one that is missing. The root must be a ConstraintLayout
 * because bind casts it to that type.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class ItemSelectBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectedTv;

  @NonNull
  public final TextView macTv;

  @NonNull
  public final TextView nameTv;

  private ItemSelectBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectedTv, @NonNull TextView macTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.connectedTv = connectedTv;
    this.macTv = macTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes root the inflated row itself. With
    // attachToParent true, inflate would return the parent instead. The parent is still passed so
    // the row gets layout params from it.
    View root = inflater.inflate(R.layout.item_select_bluetooth, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this line throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBluetoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // One throw site after the block can then report whichever view was missing.
    missingId: {
      id = R.id.connectedTv;
      TextView connectedTv = ViewBindings.findChildViewById(rootView, id);
      if (connectedTv == null) {
        break missingId;
      }

      id = R.id.macTv;
      TextView macTv = ViewBindings.findChildViewById(rootView, id);
      if (macTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSelectBluetoothBinding((ConstraintLayout) rootView, connectedTv, macTv,
          nameTv);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
