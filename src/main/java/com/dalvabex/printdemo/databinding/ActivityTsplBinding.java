/*
 * Binds the TSPL demo screen, whose root is a CoordinatorLayout holding six buttons found by id.
 * The root is exposed twice, through getRoot and through activityTspl, and both are the same
 * object because bind casts rootView for each. inflate loads the layout and hands it to bind. bind
 * stops at the first button it cannot find and reports that id, so a complete binding means every
 * button field is non-null.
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

public final class ActivityTsplBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same instance as rootView; bind gets it by casting the root, not by an id lookup,
   * so it exists even if no child has this id.
   */
  @NonNull
  public final CoordinatorLayout activityTspl;

  @NonNull
  public final Button bmpCompressionBtn;

  @NonNull
  public final Button content;

  @NonNull
  public final Button printerStatusBtn;

  @NonNull
  public final Button tsplbarcode;

  @NonNull
  public final Button tsplpic;

  @NonNull
  public final Button tspltext;

  private ActivityTsplBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityTspl, @NonNull Button bmpCompressionBtn,
      @NonNull Button content, @NonNull Button printerStatusBtn, @NonNull Button tsplbarcode,
      @NonNull Button tsplpic, @NonNull Button tspltext) {
    this.rootView = rootView;
    this.activityTspl = activityTspl;
    this.bmpCompressionBtn = bmpCompressionBtn;
    this.content = content;
    this.printerStatusBtn = printerStatusBtn;
    this.tsplbarcode = tsplbarcode;
    this.tsplpic = tsplpic;
    this.tspltext = tspltext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTsplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTsplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only then added to the parent when requested, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tspl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTsplBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked; this reference therefore needs no null test.
      CoordinatorLayout activityTspl = (CoordinatorLayout) rootView;

      id = R.id.bmpCompressionBtn;
      Button bmpCompressionBtn = ViewBindings.findChildViewById(rootView, id);
      if (bmpCompressionBtn == null) {
        break missingId;
      }

      id = R.id.content;
      // Example: if content and tsplpic were both absent, id would still equal R.id.content at the
      // break, because lookups stop at the first failure, so only content is reported.
      Button content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.printerStatusBtn;
      Button printerStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusBtn == null) {
        break missingId;
      }

      id = R.id.tsplbarcode;
      Button tsplbarcode = ViewBindings.findChildViewById(rootView, id);
      if (tsplbarcode == null) {
        break missingId;
      }

      id = R.id.tsplpic;
      Button tsplpic = ViewBindings.findChildViewById(rootView, id);
      if (tsplpic == null) {
        break missingId;
      }

      id = R.id.tspltext;
      Button tspltext = ViewBindings.findChildViewById(rootView, id);
      if (tspltext == null) {
        break missingId;
      }

      // All six views are Buttons, so passing them in a different order would still compile but
      // wire each field to the wrong view; the order must match the constructor's parameters.
      return new ActivityTsplBinding((CoordinatorLayout) rootView, activityTspl,
          bmpCompressionBtn, content, printerStatusBtn, tsplbarcode, tsplpic, tspltext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
