/*
 * Binds the home fragment layout, a LinearLayout root holding a toolbar and a ViewPager2, to typed
 * fields. inflate builds the tree from R.layout.fragment_home and passes it to bind, which looks
 * up the toolbar first and the pager second and throws naming the first id that is absent.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixratec.newretail.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    

    

    /**
     * Wraps the view with id toolbar in its own binding, so the toolbar's children are reached
     * through this nested object.
     */
    @NonNull
    public final ViewToolbarHomeBinding toolbarBinding;

    /**
     * The pager found under id viewpager2.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewToolbarHomeBinding toolbar,
        @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;

        this.toolbarBinding = toolbar;
        this.viewPager = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; any attachment happens on the next lines and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // A toolbar that is found but lacks its own children fails inside
            // ViewToolbarHomeBinding.bind, before viewpager2 is even looked up.
            ViewToolbarHomeBinding toolbarBinding = ViewToolbarHomeBinding.bind(toolbar);

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Casts the received root to LinearLayout, so binding a root of any other type throws
            // ClassCastException.
            return new FragmentHomeBinding((LinearLayout) rootView, toolbarBinding, viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
