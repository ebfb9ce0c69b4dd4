/*
 * Binds the fragment_cash_out_record layout, whose root must be a FrameLayout, to three typed
 * views found by id: the library LoadingTip, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the view tree and hands it to bind. bind returns a binding only when all three ids
 * resolve, and otherwise throws, naming the first id it could not find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

/**
 * A view binding class for the layout resource {@code fragment_cash_out_record.xml}.
 */
public final class FragmentCashOutRecordBinding implements ViewBinding {
    /**
     * The root view, which has been bound to.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoadingTip loadingTip;

    @NonNull
    public final RecyclerView rvCashOutRecordList;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * The three child parameters all have different types, so a misordered call fails to compile
     * instead of binding the wrong view.
     */
    public FragmentCashOutRecordBinding(@NonNull FrameLayout rootView,
                                        @NonNull LoadingTip loadingTip,
                                        @NonNull RecyclerView rvCashOutRecordList,
                                        @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.loadingTip = loadingTip;
        this.rvCashOutRecordList = rvCashOutRecordList;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // A parent, if given, only supplies layout parameters at this step; attachToParent true
        // with a null parent makes the addView call below throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_cash_out_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashOutRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            // Order matters only for the error: with loadingTip present but both
            // rvCashOutRecordList and smartRefresh missing, id stops at R.id.rvCashOutRecordList,
            // and that is the name reported.
            id = R.id.loadingTip;
            LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
            if (loadingTip == null) {
                break missingId;
            }

            id = R.id.rvCashOutRecordList;
            RecyclerView rvCashOutRecordList = ViewBindings.findChildViewById(rootView, id);
            if (rvCashOutRecordList == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The FrameLayout cast runs after all lookups, so a root of another type fails with
            // ClassCastException only once every child has been found.
            return new FragmentCashOutRecordBinding((FrameLayout) rootView, loadingTip,
                    rvCashOutRecordList, smartRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the failing id back into its entry name, so the message names the
        // view rather than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
