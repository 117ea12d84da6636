/*
 * Binds the views of the activity_cpcl layout into typed fields. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each of the four required buttons under the root and builds the binding only when all are found.
 * A missing view ends the lookup with a NullPointerException that names it.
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

public final class ActivityCpclBinding implements ViewBinding {
    @NonNull
    public final Button barcodeBtn;
    @NonNull
    public final Button printerStatusBtn;
    @NonNull
    public final Button qrcodeBtn;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button textBtn;

    private ActivityCpclBinding(@NonNull LinearLayout rootView, @NonNull Button barcodeBtn, @NonNull Button printerStatusBtn, @NonNull Button qrcodeBtn, @NonNull Button textBtn) {
        this.rootView = rootView;
        this.barcodeBtn = barcodeBtn;
        this.printerStatusBtn = printerStatusBtn;
        this.qrcodeBtn = qrcodeBtn;
        this.textBtn = textBtn;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCpclBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCpclBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout parameters, while
        // the actual add is done by hand below.
        View root = inflater.inflate(R.layout.activity_cpcl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCpclBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so if qrcodeBtn is absent the exception names
        // R.id.qrcodeBtn and not an earlier button.
        int id = R.id.barcodeBtn;
        Button barcodeBtn = ViewBindings.findChildViewById(rootView, id);
        if (barcodeBtn != null) {
            id = R.id.printerStatusBtn;
            Button printerStatusBtn = ViewBindings.findChildViewById(rootView, id);
            if (printerStatusBtn != null) {
                id = R.id.qrcodeBtn;
                Button qrcodeBtn = ViewBindings.findChildViewById(rootView, id);
                if (qrcodeBtn != null) {
                    id = R.id.textBtn;
                    Button textBtn = ViewBindings.findChildViewById(rootView, id);
                    if (textBtn != null) {
                        // The root itself must be a LinearLayout; any other root type fails this
                        // cast with a ClassCastException.
                        return new ActivityCpclBinding((LinearLayout) rootView, barcodeBtn, printerStatusBtn, qrcodeBtn, textBtn);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
