/*
 * Binds the views of the activity_first layout into typed fields: address input and label, three
 * spinners, an image, a port container and a set of buttons. inflate builds the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind checks each required child in
 * a fixed order and constructs the binding only when every one is present. The root
 * CoordinatorLayout is held twice, as the private rootView returned by getRoot and as the public
 * container field. Any missing child ends the lookup with a NullPointerException naming that
 * view's resource.
 */
package com.dalvabex.printdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvabex.printdemo.R;

public final class ActivityFirstBinding implements ViewBinding {
    @NonNull
    public final EditText addressEt;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final AppCompatSpinner baudRateNs;
    @NonNull
    public final Button buttonConnect;
    @NonNull
    public final Button buttonDisconnect;
    @NonNull
    public final Button buttonTspl;
    @NonNull
    public final Button buttonpos;
    /**
     * Same object as rootView: bind fills it by casting the root rather than by a child lookup, so
     * it is never a nested view.
     */
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final Button cpclBtn;
    @NonNull
    public final Button escMulBtn;
    @NonNull
    public final LinearLayout llPort;
    @NonNull
    public final AppCompatSpinner portSp;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final AppCompatSpinner serialPortNs;
    /**
     * Exposed only through getRoot; the public container field refers to the same view.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Button zplBtn;

    private ActivityFirstBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText addressEt, @NonNull TextView addressTv, @NonNull AppCompatSpinner baudRateNs, @NonNull Button buttonConnect, @NonNull Button buttonDisconnect, @NonNull Button buttonTspl, @NonNull Button buttonpos, @NonNull CoordinatorLayout container, @NonNull Button cpclBtn, @NonNull Button escMulBtn, @NonNull LinearLayout llPort, @NonNull AppCompatSpinner portSp, @NonNull ImageView searchIv, @NonNull AppCompatSpinner serialPortNs, @NonNull Button zplBtn) {
        this.rootView = rootView;
        this.addressEt = addressEt;
        this.addressTv = addressTv;
        this.baudRateNs = baudRateNs;
        this.buttonConnect = buttonConnect;
        this.buttonDisconnect = buttonDisconnect;
        this.buttonTspl = buttonTspl;
        this.buttonpos = buttonpos;
        this.container = container;
        this.cpclBtn = cpclBtn;
        this.escMulBtn = escMulBtn;
        this.llPort = llPort;
        this.portSp = portSp;
        this.searchIv = searchIv;
        this.serialPortNs = serialPortNs;
        this.zplBtn = zplBtn;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout attributes get no parent to
        // resolve against, and the caller must add the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root and not the parent; the add is then done by hand below.
        View root = inflater.inflate(R.layout.activity_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirstBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when one fails it still holds that view's ID.
        // For example, if buttonpos is absent, the message names R.id.buttonpos, and every view
        // checked before it was found.
        int id = R.id.addressEt;
        EditText addressEt = ViewBindings.findChildViewById(rootView, id);
        if (addressEt != null) {
            id = R.id.addressTv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv != null) {
                id = R.id.baudRateNs;
                AppCompatSpinner baudRateNs = ViewBindings.findChildViewById(rootView, id);
                if (baudRateNs != null) {
                    id = R.id.buttonConnect;
                    Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
                    if (buttonConnect != null) {
                        id = R.id.buttonDisconnect;
                        Button buttonDisconnect = ViewBindings.findChildViewById(rootView, id);
                        if (buttonDisconnect != null) {
                            id = R.id.buttonTspl;
                            Button buttonTspl = ViewBindings.findChildViewById(rootView, id);
                            if (buttonTspl != null) {
                                id = R.id.buttonpos;
                                Button buttonpos = ViewBindings.findChildViewById(rootView, id);
                                if (buttonpos != null) {
                                    // container needs no lookup because it is the root, so unlike
                                    // the searched children it cannot be missing, and id is left
                                    // unchanged. The cast still fails with a ClassCastException if
                                    // the root is not a CoordinatorLayout.
                                    CoordinatorLayout container = (CoordinatorLayout) rootView;
                                    id = R.id.cpclBtn;
                                    Button cpclBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (cpclBtn != null) {
                                        id = R.id.escMulBtn;
                                        Button escMulBtn = ViewBindings.findChildViewById(rootView, id);
                                        if (escMulBtn != null) {
                                            // The layout ID is ll_Port while the field is llPort,
                                            // so a search for the field name in layout files will
                                            // not find this view.
                                            id = R.id.ll_Port;
                                            LinearLayout llPort = ViewBindings.findChildViewById(rootView, id);
                                            if (llPort != null) {
                                                id = R.id.portSp;
                                                AppCompatSpinner portSp = ViewBindings.findChildViewById(rootView, id);
                                                if (portSp != null) {
                                                    id = R.id.searchIv;
                                                    ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
                                                    if (searchIv != null) {
                                                        id = R.id.serialPortNs;
                                                        AppCompatSpinner serialPortNs = ViewBindings.findChildViewById(rootView, id);
                                                        if (serialPortNs != null) {
                                                            id = R.id.zplBtn;
                                                            Button zplBtn = ViewBindings.findChildViewById(rootView, id);
                                                            if (zplBtn != null) {
                                                                // Reached only after all fourteen child lookups
                                                                // succeed. The root is cast again here to fill
                                                                // rootView, which is the same object as container.
                                                                return new ActivityFirstBinding((CoordinatorLayout) rootView, addressEt, addressTv, baudRateNs, buttonConnect, buttonDisconnect, buttonTspl, buttonpos, container, cpclBtn, escMulBtn, llPort, portSp, searchIv, serialPortNs, zplBtn);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID left in id into its resource name, so the message
        // shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
