/*
 * Maps layout resource ids to binding classes for activity_colors and activity_main. The static
 * table turns an R.layout id into local code 1 or 2, and b uses that code, checks the root view's
 * tag against the expected string and builds the matching binding. a returns a one-element list
 * holding the base-adapters mapper, and c only validates the first view's tag.
 */
package com.example.flashapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityColorsBindingImpl;
import databinding.ActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so local codes start at 1; an unregistered
     * layout id yields 0 and b returns null.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray ids;
        layoutIds = ids = new SparseIntArray(2);
        ids.put(R.layout.activity_colors, 1);
        ids.put(R.layout.activity_main, 2);
    }

    @Override
    public List<DataBinderMapper> a() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        return mappers;
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        int localLayoutId = layoutIds.get(layoutId);
        if (localLayoutId > 0) {
            // A null tag throws RuntimeException, while a tag that differs from the exact expected
            // string throws IllegalArgumentException naming what was received.
            Object tag = view.getTag();
            if (tag != null) {
                String message;
                if (localLayoutId == 1) {
                    if ("layout/activity_colors_0".equals(tag)) {
                        // Three slots because the constructor reads indices 0 to 2 after y0 fills
                        // the array from the view tree using viewsWithIds.
                        Object[] bindings = new Object[3];
                        ViewDataBinding.y0(view, bindings, ActivityColorsBindingImpl.viewsWithIds, true);
                        ActivityColorsBindingImpl colorsBinding = new ActivityColorsBindingImpl(view, (FrameLayout) bindings[2], (SeekBar) bindings[1], (ConstraintLayout) bindings[0]);
                        // All bits are set during construction, then narrowed to 1 under the
                        // binding's own monitor before z0 runs.
                        colorsBinding.dirtyFlags = -1L;
                        colorsBinding.m.setTag(null);
                        // Storing the binding under the R.id.dataBinding key keeps it on the root
                        // view separately from the plain tag.
                        view.setTag(R.id.dataBinding, colorsBinding);
                        synchronized (colorsBinding) {
                            colorsBinding.dirtyFlags = 1L;
                        }

                        colorsBinding.z0();
                        return colorsBinding;
                    } else {
                        message = "The tag for activity_colors is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                } else if (localLayoutId == 2) {
                    if ("layout/activity_main_0".equals(tag)) {
                        // Eight slots for the indices 0 to 7 read by the main binding constructor.
                        Object[] bindings = new Object[8];
                        ViewDataBinding.y0(view, bindings, ActivityMainBindingImpl.viewsWithIds, true);
                        ActivityMainBindingImpl mainBinding = new ActivityMainBindingImpl(view, (FrameLayout) bindings[6], (BottomNavigationView) bindings[5], (DrawerLayout) bindings[0], (FrameLayout) bindings[4], (ImageView) bindings[2], (NavigationView) bindings[7], (ImageView) bindings[1], (TextView) bindings[3]);
                        mainBinding.dirtyFlags = -1L;
                        mainBinding.m.setTag(null);
                        view.setTag(R.id.dataBinding, mainBinding);
                        synchronized (mainBinding) {
                            mainBinding.dirtyFlags = 1L;
                        }

                        mainBinding.z0();
                        return mainBinding;
                    } else {
                        message = "The tag for activity_main is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                } else {
                    return null;
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns before views[0] would be read.
        if (views.length == 0) {
            return null;
        }
        // Even a known layout with a tagged first view returns null here; only a registered layout
        // whose first view lacks a tag throws.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
