/*
 * Exposes the twelve views of the item_brand_goods_manage layout as typed final fields: a
 * LinearLayout root, a CheckBox, a CoilImageView, a CardView, a RelativeLayout, a nested
 * LinearLayout and six TextViews. inflate creates the tree and forwards the root to bind. bind
 * resolves eleven children by id in declaration order and only after every one is found calls the
 * constructor. The constructor copies references and does no other work. A missing child stops
 * binding at the first gap with an exception naming that id, so a binding from bind never has a
 * missing field.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemBrandGoodsManageBinding implements ViewBinding {
    /**
     * Same object returned by getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Bound from R.id.checkBox_icon; the field name drops the underscore.
     */
    @NonNull
    public final CheckBox checkBoxIcon;
    @NonNull
    public final CoilImageView coilStoreHead;
    @NonNull
    public final CardView goodsManageCard;
    @NonNull
    public final RelativeLayout goodsManageRelative;
    @NonNull
    public final LinearLayout linPriceRebateGL;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceGL;
    @NonNull
    public final TextView tvPriceRebate;
    @NonNull
    public final TextView tvShareYl;
    @NonNull
    public final TextView tvStoreDes;
    @NonNull
    public final TextView tvStoreName;

    /**
     * Only assigns fields. bind is what checks that each view exists before calling this.
     */
    public ItemBrandGoodsManageBinding(@NonNull LinearLayout rootView,
        @NonNull CheckBox checkBoxIcon, @NonNull CoilImageView coilStoreHead,
        @NonNull CardView goodsManageCard, @NonNull RelativeLayout goodsManageRelative,
        @NonNull LinearLayout linPriceRebateGL, @NonNull TextView tvPrice,
        @NonNull TextView tvPriceGL, @NonNull TextView tvPriceRebate, @NonNull TextView tvShareYl,
        @NonNull TextView tvStoreDes, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.checkBoxIcon = checkBoxIcon;
        this.coilStoreHead = coilStoreHead;
        this.goodsManageCard = goodsManageCard;
        this.goodsManageRelative = goodsManageRelative;
        this.linPriceRebateGL = linPriceRebateGL;
        this.tvPrice = tvPrice;
        this.tvPriceGL = tvPriceGL;
        this.tvPriceRebate = tvPriceRebate;
        this.tvShareYl = tvShareYl;
        this.tvStoreDes = tvStoreDes;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned View is the layout root that bind needs; a
        // non-null parent only lends layout params here.
        View root = inflater.inflate(R.layout.item_brand_goods_manage, parent, false);
        if (attachToParent) {
            // parent is used here without a null check, so attachToParent true needs a real
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandGoodsManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Lookups follow field order, checkBox_icon first and tvStoreName last; each null check
        // leaves the block immediately, and any later lookups are skipped.
        missingId: {
            id = R.id.checkBox_icon;
            CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxIcon == null) {
                break missingId;
            }

            id = R.id.coilStoreHead;
            CoilImageView coilStoreHead = ViewBindings.findChildViewById(rootView, id);
            if (coilStoreHead == null) {
                break missingId;
            }

            id = R.id.goodsManageCard;
            CardView goodsManageCard = ViewBindings.findChildViewById(rootView, id);
            if (goodsManageCard == null) {
                break missingId;
            }

            id = R.id.goodsManageRelative;
            RelativeLayout goodsManageRelative = ViewBindings.findChildViewById(rootView, id);
            if (goodsManageRelative == null) {
                break missingId;
            }

            id = R.id.linPriceRebateGL;
            LinearLayout linPriceRebateGL = ViewBindings.findChildViewById(rootView, id);
            if (linPriceRebateGL == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceGL;
            TextView tvPriceGL = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceGL == null) {
                break missingId;
            }

            id = R.id.tvPriceRebate;
            TextView tvPriceRebate = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRebate == null) {
                break missingId;
            }

            id = R.id.tvShareYl;
            TextView tvShareYl = ViewBindings.findChildViewById(rootView, id);
            if (tvShareYl == null) {
                break missingId;
            }

            id = R.id.tvStoreDes;
            TextView tvStoreDes = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreDes == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Reached only once all eleven children are found. The root must be a LinearLayout, or
            // the cast throws after all lookups have already succeeded.
            return new ItemBrandGoodsManageBinding((LinearLayout) rootView, checkBoxIcon, coilStoreHead,
                goodsManageCard, goodsManageRelative, linPriceRebateGL, tvPrice, tvPriceGL,
                tvPriceRebate, tvShareYl, tvStoreDes, tvStoreName);
        }
        // Built from the id of the lookup that failed. For example, if tvPriceRebate is absent,
        // the first seven lookups succeed, id is R.id.tvPriceRebate, and tvShareYl, tvStoreDes and
        // tvStoreName are not checked.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
