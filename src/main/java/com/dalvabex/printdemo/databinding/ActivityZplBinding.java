/*
 * Binds the ZPL demo screen: five buttons under a LinearLayout root are found by id and held in
 * final public fields. Activities use inflate, which loads the layout and passes its root to bind,
 * or call bind directly on an existing view. Either path yields a fully populated holder or
 * throws, naming the first missing id.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class ActivityZplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barcode2Btn;

  @NonNull
  public final Button barcodeBtn;

  @NonNull
  public final Button customFontBtn;

  @NonNull
  public final Button sampleBtn;

  @NonNull
  public final Button textBtn;

  private ActivityZplBinding(@NonNull LinearLayout rootView, @NonNull Button barcode2Btn,
      @NonNull Button barcodeBtn, @NonNull Button customFontBtn, @NonNull Button sampleBtn,
      @NonNull Button textBtn) {
    // Each field is assigned once here and never changed, so a binding keeps referring to the same
    // views for its whole life.
    this.rootView = rootView;
    this.barcode2Btn = barcode2Btn;
    this.barcodeBtn = barcodeBtn;
    this.customFontBtn = customFontBtn;
    this.sampleBtn = sampleBtn;
    this.textBtn = textBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can be resolved; passing false
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_zpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZplBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barcode2Btn;
      // Lookups run in the order barcode2Btn, barcodeBtn, customFontBtn, sampleBtn, textBtn, and
      // that order decides which id is reported when several are absent.
      Button barcode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (barcode2Btn == null) {
        break missingId;
      }

      id = R.id.barcodeBtn;
      Button barcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBtn == null) {
        break missingId;
      }

      id = R.id.customFontBtn;
      Button customFontBtn = ViewBindings.findChildViewById(rootView, id);
      if (customFontBtn == null) {
        break missingId;
      }

      id = R.id.sampleBtn;
      Button sampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (sampleBtn == null) {
        break missingId;
      }

      id = R.id.textBtn;
      // Reaching this last lookup means the four earlier buttons were all found; a null here
      // reports textBtn alone.
      Button textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all five ids are present.
      return new ActivityZplBinding((LinearLayout) rootView, barcode2Btn, barcodeBtn,
          customFontBtn, sampleBtn, textBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, not the raw integer id, so
    // the message identifies the view readably.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
