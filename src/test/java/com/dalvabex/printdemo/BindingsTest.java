/*
 * Checks each listed view binding class through reflection: each is inflated with its static
 * inflate(LayoutInflater), must give a root view, and each public instance field must hold a
 * non-null view that is the very object findViewById returns for that view's id in the inflated
 * tree.
 */
package com.dalvabex.printdemo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dalvabex.printdemo.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayoutAndBindsAllItsViews() throws Exception {
        Class<?>[] bindings = {ActivityCpclBinding.class, ActivityFirstBinding.class,
                ActivityMultiConnectionBinding.class, ActivityPosBinding.class, ActivityPosTaskBinding.class,
                ActivitySelectBlutoothBinding.class, ActivitySelectNetBinding.class, ActivityTsplBinding.class,
                ActivityZplBinding.class, DlgModifyBtBinding.class, DlgModifyNetBinding.class,
                DlgModifyUdpNetBinding.class, DlgModifyWifiBinding.class, ItemSelectBluetoothBinding.class,
                UsbLinkBinding.class};
        // The activity is set up only to supply a layout inflater for every inflate call.
        LayoutInflater inflater = Robolectric.buildActivity(Activity.class).setup().get().getLayoutInflater();
        for (Class<?> type : bindings) {
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = binding.getRoot();
            assertNotNull(type.getSimpleName(), root);
            // getFields returns public fields only and static ones are skipped, so only bound
            // views are checked; a field that is not a View fails on the cast.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    View view = (View) field.get(binding);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                    // The root is skipped because it may have no id, and findViewById finds
                    // nothing for no id; two views sharing an id would fail below, since
                    // findViewById returns the first match.
                    if (view != root) {
                        assertSame(field.getName(), view, root.findViewById(view.getId()));
                    }
                }
            }
        }
    }
}
