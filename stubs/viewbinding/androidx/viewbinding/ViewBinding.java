/*
 * Stand-in for AndroidX's androidx.viewbinding, which no registry here serves: the one member the
 * generated bindings use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; getRoot is the layout's outermost view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
