/*
 * Binds the goods-details fragment layout to typed fields, so callers reach each view without
 * their own findViewById calls. Callers get an instance from inflate, which builds the tree from
 * R.layout.fragment_goods_details and hands it to bind, or from bind directly on a tree they
 * already hold. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. The constructor runs only when every
 * lookup succeeds. The toolbar and the variant section are wrapped in their own nested binding
 * objects rather than stored as raw views.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.NoScrollWebView;
import com.norbenia.store.manage.baselibrary.views.StickyScrollView;
import com.norbenia.store.manage.baselibrary.views.banner.BannerView;
import com.ixratec.newretail.R;

public final class FragmentGoodsDetailsBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts the view it receives to RelativeLayout, so the
     * layout's root must be one.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BannerView bannerImageView;

    

    @NonNull
    public final ImageView qrImage;

    

    @NonNull
    public final LinearLayout lin2;

    @NonNull
    public final LinearLayout priceRebateGLLayout;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout qrLayout;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Holds the LinearLayout with id lineVariantLayout; the view with id variantLayout is a
     * different one, reachable only through variantBinding.
     */
    @NonNull
    public final LinearLayout variantLayout;

    

    /**
     * Found under the id recycleView, spelled differently from the field.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StickyScrollView scrollView;

    /**
     * Nested binding built from the view with id toolbar, so the toolbar's children are reached
     * through this object rather than through fields here.
     */
    @NonNull
    public final ViewToolbarGoodsBinding toolbarBinding;

    

    @NonNull
    public final TextView dzpjText;

    @NonNull
    public final TextView desText;

    @NonNull
    public final TextView desSelfAddText;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceGLText;

    @NonNull
    public final TextView priceRebateText;

    @NonNull
    public final TextView priceTipText;

    @NonNull
    public final TextView qrText;

    @NonNull
    public final TextView shareYlText;

    @NonNull
    public final LayoutGoodsDetailsVariantBinding variantBinding;

    /**
     * Found under the lowercase id webview.
     */
    @NonNull
    public final NoScrollWebView webView;

    /**
     * Stores each argument in its matching field without checks; parameters keep the layout's id
     * names (ivQr, lineQr, tvDZPJ and so on) while the fields use other names, so these
     * assignments are the only place that links the two.
     */
    public FragmentGoodsDetailsBinding(@NonNull RelativeLayout rootView,
        @NonNull BannerView bannerImageView, @NonNull ImageView ivQr, @NonNull LinearLayout lin2,
        @NonNull LinearLayout linPriceRebateGL, @NonNull LinearLayout line1,
        @NonNull LinearLayout lineQr, @NonNull LinearLayout lineTitle,
        @NonNull LinearLayout lineVariantLayout, @NonNull RecyclerView recycleView,
        @NonNull StickyScrollView scrollView, @NonNull ViewToolbarGoodsBinding toolbar,
        @NonNull TextView tvDZPJ, @NonNull TextView tvDes, @NonNull TextView tvDesSelfAdd,
        @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvPriceGL,
        @NonNull TextView tvPriceRebate, @NonNull TextView tvPriceTip, @NonNull TextView tvQr,
        @NonNull TextView tvShareYl, @NonNull LayoutGoodsDetailsVariantBinding variantLayout,
        @NonNull NoScrollWebView webview) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;

        this.qrImage = ivQr;

        this.lin2 = lin2;
        this.priceRebateGLLayout = linPriceRebateGL;
        this.line1 = line1;
        this.qrLayout = lineQr;
        this.titleLayout = lineTitle;
        this.variantLayout = lineVariantLayout;

        this.recyclerView = recycleView;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbar;

        this.dzpjText = tvDZPJ;
        this.desText = tvDes;
        this.desSelfAddText = tvDesSelfAdd;
        this.goodsNameText = tvGoodsName;
        this.priceText = tvPrice;
        this.priceGLText = tvPriceGL;
        this.priceRebateText = tvPriceRebate;
        this.priceTipText = tvPriceTip;
        this.qrText = tvQr;
        this.shareYlText = tvShareYl;
        this.variantBinding = variantLayout;
        this.webView = webview;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout and returns the same object that
     * bind cast from its argument.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until something adds it to one.
     */
    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never adds the view itself; when a parent is given, it only
        // supplies layout params at this step.
        View root = inflater.inflate(R.layout.fragment_goods_details, parent, false);
        // With attachToParent true the parent must be non-null, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the children of a ViewGroup
     * and returns null when nothing matches. Because the local's type drives the generic result, a
     * view with the right id but an incompatible class fails with ClassCastException at the
     * assignment, not with the missing-view error.
     */
    @NonNull
    public static FragmentGoodsDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order decides which id is reported: if both tvDes and webview are absent, id
        // still holds R.id.tvDes when the block is left, so only tvDes appears in the message.
        missingId: {
            id = R.id.bannerImageView;
            BannerView bannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageView == null) {
                break missingId;
            }

            id = R.id.ivQr;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.lin2;
            LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
            if (lin2 == null) {
                break missingId;
            }

            id = R.id.linPriceRebateGL;
            LinearLayout priceRebateGLLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceRebateGLLayout == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.lineQr;
            LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrLayout == null) {
                break missingId;
            }

            id = R.id.lineTitle;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.lineVariantLayout;
            // This local is the LinearLayout with id lineVariantLayout; the nested variant binding
            // comes from the view with id variantLayout further down.
            LinearLayout variantLayout = ViewBindings.findChildViewById(rootView, id);
            if (variantLayout == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Binds the toolbar's own children immediately; any exception
            // ViewToolbarGoodsBinding.bind throws passes out of this method unchanged, before the
            // remaining lookups run.
            ViewToolbarGoodsBinding toolbarBinding = ViewToolbarGoodsBinding.bind(toolbar);

            id = R.id.tvDZPJ;
            TextView dzpjText = ViewBindings.findChildViewById(rootView, id);
            if (dzpjText == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView desText = ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            id = R.id.tvDesSelfAdd;
            TextView desSelfAddText = ViewBindings.findChildViewById(rootView, id);
            if (desSelfAddText == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvPriceGL;
            TextView priceGLText = ViewBindings.findChildViewById(rootView, id);
            if (priceGLText == null) {
                break missingId;
            }

            id = R.id.tvPriceRebate;
            TextView priceRebateText = ViewBindings.findChildViewById(rootView, id);
            if (priceRebateText == null) {
                break missingId;
            }

            id = R.id.tvPriceTip;
            TextView priceTipText = ViewBindings.findChildViewById(rootView, id);
            if (priceTipText == null) {
                break missingId;
            }

            id = R.id.tvQr;
            TextView qrText = ViewBindings.findChildViewById(rootView, id);
            if (qrText == null) {
                break missingId;
            }

            id = R.id.tvShareYl;
            TextView shareYlText = ViewBindings.findChildViewById(rootView, id);
            if (shareYlText == null) {
                break missingId;
            }

            id = R.id.variantLayout;
            View variantLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (variantLayout1 == null) {
                break missingId;
            }
            // As with the toolbar, the variant section's children are resolved by its own binding
            // here, and its failures surface ahead of the webview lookup.
            LayoutGoodsDetailsVariantBinding variantBinding = LayoutGoodsDetailsVariantBinding.bind(variantLayout1);

            id = R.id.webview;
            NoScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast throws ClassCastException if the
            // layout root is not a RelativeLayout.
            return new FragmentGoodsDetailsBinding((RelativeLayout) rootView, bannerImageView,
                qrImage, lin2, priceRebateGLLayout, line1, qrLayout, titleLayout,
                variantLayout, recyclerView, scrollView, toolbarBinding, dzpjText, desText,
                desSelfAddText, goodsNameText, priceText, priceGLText, priceRebateText,
                priceTipText, qrText, shareYlText, variantBinding, webview);
        }
        // Turns the integer id into a readable resource name of the form package:id/entry, for
        // example one ending in id/tvDes, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
