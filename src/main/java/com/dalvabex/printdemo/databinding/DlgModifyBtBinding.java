/*
 * Binds the dialog layout for editing a Bluetooth device: two EditTexts for a name and a PIN plus
 * cancel and confirm buttons under a LinearLayout root. inflate loads the layout and passes it to
 * bind, which finds each view by id and either returns a holder with all four set or throws for
 * the first one missing. Dialog code reads the fields directly after a single bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class DlgModifyBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText pinEt;

  /**
   * The constructor is private, so the only way to obtain a binding is through bind or inflate,
   * which guarantees that all fields were found.
   */
  private DlgModifyBtBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull EditText nameEt, @NonNull EditText pinEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.nameEt = nameEt;
    this.pinEt = pinEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgModifyBtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the usual form when the root is then given to a
    // dialog as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgModifyBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_modify_bt, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so attaching requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgModifyBtBinding bind(@NonNull View rootView) {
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

      id = R.id.nameEt;
      // nameEt and pinEt are both EditText, so a layout that gives either id to another widget
      // type fails the generic assignment with ClassCastException rather than returning null.
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.pinEt;
      EditText pinEt = ViewBindings.findChildViewById(rootView, id);
      if (pinEt == null) {
        break missingId;
      }

      // If all four lookups succeed, the method returns here and the error path after the block
      // never runs.
      return new DlgModifyBtBinding((LinearLayout) rootView, cancelBtn, confirmBtn, nameEt, pinEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id; later absent views go unreported until that
    // one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
