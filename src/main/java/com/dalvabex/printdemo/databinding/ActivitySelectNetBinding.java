/*
 * Binds the network-device selection layout: a ListView and a refresh TextView are found by id
 * under a LinearLayout root and kept as final fields, so an activity can inflate once and reach
 * both views directly. bind is the single place where lookup happens, and both inflate overloads
 * route through it.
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

public final class ActivitySelectNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView refreshTv;

  private ActivitySelectNetBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView refreshTv) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshTv = refreshTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_ attributes, because
    // there is no container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listView;
      // findChildViewById searches only the root's descendants, so a view with this id used as the
      // root itself would not be found.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshTv;
      TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      return new ActivitySelectNetBinding((LinearLayout) rootView, listView, refreshTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package-qualified form, for example package:id/refreshTv when the
    // refresh view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
