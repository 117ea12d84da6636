/*
 * Holds typed references to the views of the activity_multi_connection layout, so callers can
 * reach them without doing their own id lookups. A binding is made either by inflate, which builds
 * the layout from resources and can add it to a parent, or by bind, which takes a root that is
 * already inflated. Both paths end in bind. It looks up each required view by id in a fixed order,
 * then either passes all of them to the private constructor or throws an exception naming the
 * first id it could not find. Once built, the object holds only final fields and does no further
 * work.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

/**
 * Views come in five sets, told apart by the suffixes 0 to 4, and each set has the same member
 * types; the class treats every field on its own and links a set only through its naming.
 */
public final class ActivityMultiConnectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object here and in
   * activityPos, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPos;

  /**
   * Editable text fields, one for each suffix; bind fails if any of the five is missing from the
   * layout.
   */
  @NonNull
  public final EditText addressEt0;

  @NonNull
  public final EditText addressEt1;

  @NonNull
  public final EditText addressEt2;

  @NonNull
  public final EditText addressEt3;

  @NonNull
  public final EditText addressEt4;

  /**
   * TextView fields for suffixes 0 to 4, kept separate from the EditText fields above even though
   * their names share a stem.
   */
  @NonNull
  public final TextView addressTv0;

  @NonNull
  public final TextView addressTv1;

  @NonNull
  public final TextView addressTv2;

  @NonNull
  public final TextView addressTv3;

  @NonNull
  public final TextView addressTv4;

  /**
   * AppCompatSpinner fields; nothing in this class fills them with items or listens to them, so
   * the holder of the binding must set them up.
   */
  @NonNull
  public final AppCompatSpinner baudRateNs0;

  @NonNull
  public final AppCompatSpinner baudRateNs1;

  @NonNull
  public final AppCompatSpinner baudRateNs2;

  @NonNull
  public final AppCompatSpinner baudRateNs3;

  @NonNull
  public final AppCompatSpinner baudRateNs4;

  @NonNull
  public final TextView connectTv0;

  @NonNull
  public final TextView connectTv1;

  @NonNull
  public final TextView connectTv2;

  @NonNull
  public final TextView connectTv3;

  @NonNull
  public final TextView connectTv4;

  @NonNull
  public final TextView disconnectTv0;

  @NonNull
  public final TextView disconnectTv1;

  @NonNull
  public final TextView disconnectTv2;

  @NonNull
  public final TextView disconnectTv3;

  @NonNull
  public final TextView disconnectTv4;

  /**
   * LinearLayout containers, one for each suffix; bind searches the whole tree below the root, so
   * the other views are found wherever they are nested, inside these or not.
   */
  @NonNull
  public final LinearLayout llPort0;

  @NonNull
  public final LinearLayout llPort1;

  @NonNull
  public final LinearLayout llPort2;

  @NonNull
  public final LinearLayout llPort3;

  @NonNull
  public final LinearLayout llPort4;

  @NonNull
  public final AppCompatSpinner portSp0;

  @NonNull
  public final AppCompatSpinner portSp1;

  @NonNull
  public final AppCompatSpinner portSp2;

  @NonNull
  public final AppCompatSpinner portSp3;

  @NonNull
  public final AppCompatSpinner portSp4;

  @NonNull
  public final TextView printTestTv0;

  @NonNull
  public final TextView printTestTv1;

  @NonNull
  public final TextView printTestTv2;

  @NonNull
  public final TextView printTestTv3;

  @NonNull
  public final TextView printTestTv4;

  @NonNull
  public final AppCompatSpinner serialPortNs0;

  @NonNull
  public final AppCompatSpinner serialPortNs1;

  @NonNull
  public final AppCompatSpinner serialPortNs2;

  @NonNull
  public final AppCompatSpinner serialPortNs3;

  @NonNull
  public final AppCompatSpinner serialPortNs4;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded; the long parameter list is positional, so its order must stay in step
   * with the argument list built in bind.
   */
  private ActivityMultiConnectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPos, @NonNull EditText addressEt0,
      @NonNull EditText addressEt1, @NonNull EditText addressEt2, @NonNull EditText addressEt3,
      @NonNull EditText addressEt4, @NonNull TextView addressTv0, @NonNull TextView addressTv1,
      @NonNull TextView addressTv2, @NonNull TextView addressTv3, @NonNull TextView addressTv4,
      @NonNull AppCompatSpinner baudRateNs0, @NonNull AppCompatSpinner baudRateNs1,
      @NonNull AppCompatSpinner baudRateNs2, @NonNull AppCompatSpinner baudRateNs3,
      @NonNull AppCompatSpinner baudRateNs4, @NonNull TextView connectTv0,
      @NonNull TextView connectTv1, @NonNull TextView connectTv2, @NonNull TextView connectTv3,
      @NonNull TextView connectTv4, @NonNull TextView disconnectTv0, @NonNull TextView disconnectTv1,
      @NonNull TextView disconnectTv2, @NonNull TextView disconnectTv3,
      @NonNull TextView disconnectTv4, @NonNull LinearLayout llPort0, @NonNull LinearLayout llPort1,
      @NonNull LinearLayout llPort2, @NonNull LinearLayout llPort3, @NonNull LinearLayout llPort4,
      @NonNull AppCompatSpinner portSp0, @NonNull AppCompatSpinner portSp1,
      @NonNull AppCompatSpinner portSp2, @NonNull AppCompatSpinner portSp3,
      @NonNull AppCompatSpinner portSp4, @NonNull TextView printTestTv0,
      @NonNull TextView printTestTv1, @NonNull TextView printTestTv2, @NonNull TextView printTestTv3,
      @NonNull TextView printTestTv4, @NonNull AppCompatSpinner serialPortNs0,
      @NonNull AppCompatSpinner serialPortNs1, @NonNull AppCompatSpinner serialPortNs2,
      @NonNull AppCompatSpinner serialPortNs3, @NonNull AppCompatSpinner serialPortNs4) {
    // Plain assignments with no checks of their own, because bind has already rejected every null.
    this.rootView = rootView;
    this.activityPos = activityPos;
    this.addressEt0 = addressEt0;
    this.addressEt1 = addressEt1;
    this.addressEt2 = addressEt2;
    this.addressEt3 = addressEt3;
    this.addressEt4 = addressEt4;
    this.addressTv0 = addressTv0;
    this.addressTv1 = addressTv1;
    this.addressTv2 = addressTv2;
    this.addressTv3 = addressTv3;
    this.addressTv4 = addressTv4;
    this.baudRateNs0 = baudRateNs0;
    this.baudRateNs1 = baudRateNs1;
    this.baudRateNs2 = baudRateNs2;
    this.baudRateNs3 = baudRateNs3;
    this.baudRateNs4 = baudRateNs4;
    this.connectTv0 = connectTv0;
    this.connectTv1 = connectTv1;
    this.connectTv2 = connectTv2;
    this.connectTv3 = connectTv3;
    this.connectTv4 = connectTv4;
    this.disconnectTv0 = disconnectTv0;
    this.disconnectTv1 = disconnectTv1;
    this.disconnectTv2 = disconnectTv2;
    this.disconnectTv3 = disconnectTv3;
    this.disconnectTv4 = disconnectTv4;
    this.llPort0 = llPort0;
    this.llPort1 = llPort1;
    this.llPort2 = llPort2;
    this.llPort3 = llPort3;
    this.llPort4 = llPort4;
    this.portSp0 = portSp0;
    this.portSp1 = portSp1;
    this.portSp2 = portSp2;
    this.portSp3 = portSp3;
    this.portSp4 = portSp4;
    this.printTestTv0 = printTestTv0;
    this.printTestTv1 = printTestTv1;
    this.printTestTv2 = printTestTv2;
    this.printTestTv3 = printTestTv3;
    this.printTestTv4 = printTestTv4;
    this.serialPortNs0 = serialPortNs0;
    this.serialPortNs1 = serialPortNs1;
    this.serialPortNs2 = serialPortNs2;
    this.serialPortNs3 = serialPortNs3;
    this.serialPortNs4 = serialPortNs4;
  }

  /**
   * Returns the same root that bind received, typed as CoordinatorLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout with no parent; without a parent the inflater does not apply the
   * root's layout_ attributes as layout parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityMultiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted, because passing true
    // would return the parent instead of the layout root, and bind needs the layout root; the
    // parent is still used to build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_multi_connection, parent, false);
    // Attaching needs a parent: passing true with a null parent makes the addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both inflate forms go through
    // the same checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a CoordinatorLayout, or the cast
   * below throws ClassCastException before any id is checked; on success every field is non-null.
   */
  @NonNull
  public static ActivityMultiConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Labeled block: any failed lookup breaks out of it, which skips the return and lands on the
    // throw after the block, with id still holding the id that failed.
    missingId: {
      // The root doubles as activityPos; it is cast, not searched for, so it needs no null check.
      CoordinatorLayout activityPos = (CoordinatorLayout) rootView;

      id = R.id.addressEt0;
      // findChildViewById returns null when no view below rootView carries this id; the target
      // type is inferred from the local variable, so a view of another class with this id fails
      // here with ClassCastException instead of reaching the null check.
      EditText addressEt0 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and the first failure wins: if addressEt3 and portSp1 were
      // both missing, the exception would name addressEt3, and portSp1 would never be checked.
      if (addressEt0 == null) {
        break missingId;
      }

      id = R.id.addressEt1;
      EditText addressEt1 = ViewBindings.findChildViewById(rootView, id);
      if (addressEt1 == null) {
        break missingId;
      }

      id = R.id.addressEt2;
      EditText addressEt2 = ViewBindings.findChildViewById(rootView, id);
      if (addressEt2 == null) {
        break missingId;
      }

      id = R.id.addressEt3;
      EditText addressEt3 = ViewBindings.findChildViewById(rootView, id);
      if (addressEt3 == null) {
        break missingId;
      }

      id = R.id.addressEt4;
      EditText addressEt4 = ViewBindings.findChildViewById(rootView, id);
      if (addressEt4 == null) {
        break missingId;
      }

      id = R.id.addressTv0;
      TextView addressTv0 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv0 == null) {
        break missingId;
      }

      id = R.id.addressTv1;
      TextView addressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv1 == null) {
        break missingId;
      }

      id = R.id.addressTv2;
      TextView addressTv2 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv2 == null) {
        break missingId;
      }

      id = R.id.addressTv3;
      TextView addressTv3 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv3 == null) {
        break missingId;
      }

      id = R.id.addressTv4;
      TextView addressTv4 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv4 == null) {
        break missingId;
      }

      // Spinners are found the same way as text views; a missing one stops the chain at the same
      // point in the order, so every view after it goes unchecked.
      id = R.id.baudRateNs0;
      AppCompatSpinner baudRateNs0 = ViewBindings.findChildViewById(rootView, id);
      if (baudRateNs0 == null) {
        break missingId;
      }

      id = R.id.baudRateNs1;
      AppCompatSpinner baudRateNs1 = ViewBindings.findChildViewById(rootView, id);
      if (baudRateNs1 == null) {
        break missingId;
      }

      id = R.id.baudRateNs2;
      AppCompatSpinner baudRateNs2 = ViewBindings.findChildViewById(rootView, id);
      if (baudRateNs2 == null) {
        break missingId;
      }

      id = R.id.baudRateNs3;
      AppCompatSpinner baudRateNs3 = ViewBindings.findChildViewById(rootView, id);
      if (baudRateNs3 == null) {
        break missingId;
      }

      id = R.id.baudRateNs4;
      AppCompatSpinner baudRateNs4 = ViewBindings.findChildViewById(rootView, id);
      if (baudRateNs4 == null) {
        break missingId;
      }

      id = R.id.connectTv0;
      TextView connectTv0 = ViewBindings.findChildViewById(rootView, id);
      if (connectTv0 == null) {
        break missingId;
      }

      id = R.id.connectTv1;
      TextView connectTv1 = ViewBindings.findChildViewById(rootView, id);
      if (connectTv1 == null) {
        break missingId;
      }

      id = R.id.connectTv2;
      TextView connectTv2 = ViewBindings.findChildViewById(rootView, id);
      if (connectTv2 == null) {
        break missingId;
      }

      id = R.id.connectTv3;
      TextView connectTv3 = ViewBindings.findChildViewById(rootView, id);
      if (connectTv3 == null) {
        break missingId;
      }

      id = R.id.connectTv4;
      TextView connectTv4 = ViewBindings.findChildViewById(rootView, id);
      if (connectTv4 == null) {
        break missingId;
      }

      id = R.id.disconnectTv0;
      TextView disconnectTv0 = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTv0 == null) {
        break missingId;
      }

      id = R.id.disconnectTv1;
      TextView disconnectTv1 = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTv1 == null) {
        break missingId;
      }

      id = R.id.disconnectTv2;
      TextView disconnectTv2 = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTv2 == null) {
        break missingId;
      }

      id = R.id.disconnectTv3;
      TextView disconnectTv3 = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTv3 == null) {
        break missingId;
      }

      id = R.id.disconnectTv4;
      TextView disconnectTv4 = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTv4 == null) {
        break missingId;
      }

      // The containers are required just like the views they may hold; a layout that drops a
      // container but keeps its children still fails here.
      id = R.id.llPort0;
      LinearLayout llPort0 = ViewBindings.findChildViewById(rootView, id);
      if (llPort0 == null) {
        break missingId;
      }

      id = R.id.llPort1;
      LinearLayout llPort1 = ViewBindings.findChildViewById(rootView, id);
      if (llPort1 == null) {
        break missingId;
      }

      id = R.id.llPort2;
      LinearLayout llPort2 = ViewBindings.findChildViewById(rootView, id);
      if (llPort2 == null) {
        break missingId;
      }

      id = R.id.llPort3;
      LinearLayout llPort3 = ViewBindings.findChildViewById(rootView, id);
      if (llPort3 == null) {
        break missingId;
      }

      id = R.id.llPort4;
      LinearLayout llPort4 = ViewBindings.findChildViewById(rootView, id);
      if (llPort4 == null) {
        break missingId;
      }

      id = R.id.portSp0;
      AppCompatSpinner portSp0 = ViewBindings.findChildViewById(rootView, id);
      if (portSp0 == null) {
        break missingId;
      }

      id = R.id.portSp1;
      AppCompatSpinner portSp1 = ViewBindings.findChildViewById(rootView, id);
      if (portSp1 == null) {
        break missingId;
      }

      id = R.id.portSp2;
      AppCompatSpinner portSp2 = ViewBindings.findChildViewById(rootView, id);
      if (portSp2 == null) {
        break missingId;
      }

      id = R.id.portSp3;
      AppCompatSpinner portSp3 = ViewBindings.findChildViewById(rootView, id);
      if (portSp3 == null) {
        break missingId;
      }

      id = R.id.portSp4;
      AppCompatSpinner portSp4 = ViewBindings.findChildViewById(rootView, id);
      if (portSp4 == null) {
        break missingId;
      }

      id = R.id.printTestTv0;
      TextView printTestTv0 = ViewBindings.findChildViewById(rootView, id);
      if (printTestTv0 == null) {
        break missingId;
      }

      id = R.id.printTestTv1;
      TextView printTestTv1 = ViewBindings.findChildViewById(rootView, id);
      if (printTestTv1 == null) {
        break missingId;
      }

      id = R.id.printTestTv2;
      TextView printTestTv2 = ViewBindings.findChildViewById(rootView, id);
      if (printTestTv2 == null) {
        break missingId;
      }

      id = R.id.printTestTv3;
      TextView printTestTv3 = ViewBindings.findChildViewById(rootView, id);
      if (printTestTv3 == null) {
        break missingId;
      }

      id = R.id.printTestTv4;
      TextView printTestTv4 = ViewBindings.findChildViewById(rootView, id);
      if (printTestTv4 == null) {
        break missingId;
      }

      id = R.id.serialPortNs0;
      AppCompatSpinner serialPortNs0 = ViewBindings.findChildViewById(rootView, id);
      if (serialPortNs0 == null) {
        break missingId;
      }

      id = R.id.serialPortNs1;
      AppCompatSpinner serialPortNs1 = ViewBindings.findChildViewById(rootView, id);
      if (serialPortNs1 == null) {
        break missingId;
      }

      id = R.id.serialPortNs2;
      AppCompatSpinner serialPortNs2 = ViewBindings.findChildViewById(rootView, id);
      if (serialPortNs2 == null) {
        break missingId;
      }

      id = R.id.serialPortNs3;
      AppCompatSpinner serialPortNs3 = ViewBindings.findChildViewById(rootView, id);
      if (serialPortNs3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 45 child lookups found a view of the
      // expected type.
      id = R.id.serialPortNs4;
      AppCompatSpinner serialPortNs4 = ViewBindings.findChildViewById(rootView, id);
      if (serialPortNs4 == null) {
        break missingId;
      }

      // rootView is cast again because the constructor takes it both as the private root and as
      // activityPos; many arguments share a type, so swapping two of them would still compile but
      // would bind the wrong views.
      return new ActivityMultiConnectionBinding((CoordinatorLayout) rootView, activityPos,
          addressEt0, addressEt1, addressEt2, addressEt3, addressEt4, addressTv0, addressTv1,
          addressTv2, addressTv3, addressTv4, baudRateNs0, baudRateNs1, baudRateNs2, baudRateNs3,
          baudRateNs4, connectTv0, connectTv1, connectTv2, connectTv3, connectTv4, disconnectTv0,
          disconnectTv1, disconnectTv2, disconnectTv3, disconnectTv4, llPort0, llPort1, llPort2,
          llPort3, llPort4, portSp0, portSp1, portSp2, portSp3, portSp4, printTestTv0, printTestTv1,
          printTestTv2, printTestTv3, printTestTv4, serialPortNs0, serialPortNs1, serialPortNs2,
          serialPortNs3, serialPortNs4);
    }
    // Reached only through a break, so id is the id that failed; getResourceName turns it into the
    // qualified package:type/entry form, such as com.dalvabex.printdemo:id/addressEt0.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view therefore fails at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
