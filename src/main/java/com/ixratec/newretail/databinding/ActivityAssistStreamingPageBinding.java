/*
 * Binds the views of one inflated layout to typed, final fields so callers reach each child
 * without calling findViewById themselves. Control enters through either inflate overload or
 * directly through bind. inflate builds the view tree from
 * R.layout.activity_assist_streaming_page, optionally attaches it to a parent, and hands the root
 * to bind. bind looks up every required child by resource id in a fixed order and either builds
 * the binding or throws on the first id it cannot find. Every field is final and set once in the
 * constructor, so nothing else writes to the binding afterwards.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norbenia.store.manage.baselibrary.views.magicindicator.MagicIndicator;
import com.ixratec.newretail.R;

/**
 * Implements ViewBinding, whose only contract is getRoot. Instances are normally obtained from the
 * static inflate or bind methods, because only bind checks that every view exists before calling
 * the constructor.
 */
public final class ActivityAssistStreamingPageBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to FrameLayout in bind. It is the view passed to bind
   * itself, not a child found by id, so it has no lookup step of its own.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Looked up under the resource id chat_content, so the field name and the XML id differ.
   * Renaming the id in the layout requires changing the lookup in bind as well.
   */
  @NonNull
  public final AppCompatEditText chatContent;

  @NonNull
  public final TextView chatSend;

  @NonNull
  public final CheckBox checkBoxIcon;

  /**
   * Bound from the id checkBox_icon1, which mixes an underscore with camel case, unlike
   * checkBoxIcon.
   */
  @NonNull
  public final CheckBox checkBoxIcon1;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageButton ibCloseGoods;

  @NonNull
  public final ImageButton ibCloseHG;

  @NonNull
  public final ImageButton ibPLCoupon;

  @NonNull
  public final ImageButton ibUserCoupon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivHGZS;

  @NonNull
  public final ImageView ivPL;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linCheck;

  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Typed as LinearLayoutCompat rather than LinearLayout like the other line fields. The element
   * in the layout must therefore be that class or a subclass, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat lineBottomView;

  @NonNull
  public final LinearLayout lineCoor;

  @NonNull
  public final LinearLayout lineGoods;

  @NonNull
  public final LinearLayout lineGoodsCoor;

  @NonNull
  public final LinearLayout lineHG;

  @NonNull
  public final LinearLayout linePL;

  @NonNull
  public final LinearLayout linePLCoor;

  @NonNull
  public final LinearLayout lineUser;

  @NonNull
  public final LinearLayout lineUserCoor;

  @NonNull
  public final LinearLayout lineZBContent;

  /**
   * The indicator type comes from a separate base library, not from the platform or androidx. It
   * is found under the id magic_indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recycleViewGoods;

  @NonNull
  public final RecyclerView recycleViewHG;

  @NonNull
  public final RecyclerView recycleViewUser;

  /**
   * Unlike the three recycleView fields, this one is spelled recyclerView and uses the id of the
   * same name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiscountEnable;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsNameTitle;

  @NonNull
  public final TextView tvGoodsTip;

  @NonNull
  public final TextView tvHGZS;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberContent;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvPLTip;

  @NonNull
  public final TextView tvPeopleOnLine;

  @NonNull
  public final TextView tvPeopleOnLineContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceContent;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTip;

  @NonNull
  public final TextView tvZBContent;

  /**
   * Stored as viewPager but looked up under the id viewpager2, so searching the layout for the
   * field name will not find it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAssistStreamingPageBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull AppCompatEditText chatContent, @NonNull TextView chatSend,
      @NonNull CheckBox checkBoxIcon, @NonNull CheckBox checkBoxIcon1,
      @NonNull FrameLayout frameContent, @NonNull ImageButton ibCloseGoods,
      @NonNull ImageButton ibCloseHG, @NonNull ImageButton ibPLCoupon,
      @NonNull ImageButton ibUserCoupon, @NonNull ImageView ivGoods, @NonNull ImageView ivHGZS,
      @NonNull ImageView ivPL, @NonNull ImageView ivUser, @NonNull LinearLayout linCheck,
      @NonNull LinearLayout linRootView, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayoutCompat lineBottomView, @NonNull LinearLayout lineCoor,
      @NonNull LinearLayout lineGoods, @NonNull LinearLayout lineGoodsCoor,
      @NonNull LinearLayout lineHG, @NonNull LinearLayout linePL,
      @NonNull LinearLayout linePLCoor, @NonNull LinearLayout lineUser,
      @NonNull LinearLayout lineUserCoor, @NonNull LinearLayout lineZBContent,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recycleViewGoods,
      @NonNull RecyclerView recycleViewHG, @NonNull RecyclerView recycleViewUser,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDiscountEnable,
      @NonNull TextView tvGoods, @NonNull TextView tvGoodsNameTitle,
      @NonNull TextView tvGoodsTip, @NonNull TextView tvHGZS, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberContent, @NonNull TextView tvPL, @NonNull TextView tvPLTip,
      @NonNull TextView tvPeopleOnLine, @NonNull TextView tvPeopleOnLineContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceContent, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvUser, @NonNull TextView tvUserTip, @NonNull TextView tvZBContent,
      @NonNull ViewPager2 viewPager) {
    // The assignments follow the parameter list one to one. Their order has no effect, since no
    // field depends on another.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.chatContent = chatContent;
    this.chatSend = chatSend;
    this.checkBoxIcon = checkBoxIcon;
    this.checkBoxIcon1 = checkBoxIcon1;
    this.frameContent = frameContent;
    this.ibCloseGoods = ibCloseGoods;
    this.ibCloseHG = ibCloseHG;
    this.ibPLCoupon = ibPLCoupon;
    this.ibUserCoupon = ibUserCoupon;
    this.ivGoods = ivGoods;
    this.ivHGZS = ivHGZS;
    this.ivPL = ivPL;
    this.ivUser = ivUser;
    this.linCheck = linCheck;
    this.linRootView = linRootView;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBottomView = lineBottomView;
    this.lineCoor = lineCoor;
    this.lineGoods = lineGoods;
    this.lineGoodsCoor = lineGoodsCoor;
    this.lineHG = lineHG;
    this.linePL = linePL;
    this.linePLCoor = linePLCoor;
    this.lineUser = lineUser;
    this.lineUserCoor = lineUserCoor;
    this.lineZBContent = lineZBContent;
    this.magicIndicator = magicIndicator;
    this.recycleViewGoods = recycleViewGoods;
    this.recycleViewHG = recycleViewHG;
    this.recycleViewUser = recycleViewUser;
    this.recyclerView = recyclerView;
    this.tvDiscountEnable = tvDiscountEnable;
    this.tvGoods = tvGoods;
    this.tvGoodsNameTitle = tvGoodsNameTitle;
    this.tvGoodsTip = tvGoodsTip;
    this.tvHGZS = tvHGZS;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvPL = tvPL;
    this.tvPLTip = tvPLTip;
    this.tvPeopleOnLine = tvPeopleOnLine;
    this.tvPeopleOnLineContent = tvPeopleOnLineContent;
    this.tvPrice = tvPrice;
    this.tvPriceContent = tvPriceContent;
    this.tvPriceTitle = tvPriceTitle;
    this.tvUser = tvUser;
    this.tvUserTip = tvUserTip;
    this.tvZBContent = tvZBContent;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. It returns the same instance that bind
   * received, so a caller can pass it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater applies the root element's layout_*
   * attributes only when a parent is supplied, so they are dropped here, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityAssistStreamingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced for addView.
   * When parent is given but attachToParent is false, the parent only supplies layout parameters
   * and the tree stays detached.
   */
  @NonNull
  public static ActivityAssistStreamingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is requested. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view and cast the parent to FrameLayout.
    View root = inflater.inflate(R.layout.activity_assist_streaming_page, parent, false);
    if (attachToParent) {
      // addView appends the root after any existing children of parent. It happens before bind, so
      // the tree is already attached when the lookups run.
      parent.addView(root);
    }
    // bind searches only beneath root, so its outcome does not depend on whether the root was
    // attached to parent.
    return bind(root);
  }

  /**
   * Checks each of the views in the constructor's order and stops at the first absent one. For
   * example, if btnCommit exists but chat_content does not, the second check breaks out of the
   * block with id equal to R.id.chat_content, and the exception names that resource. rootView must
   * be a FrameLayout, or the cast before construction throws.
   */
  @NonNull
  public static ActivityAssistStreamingPageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block used only for its break target. The block can finish normally only through
    // the return at its end, so reaching the code after it always means a view was missing.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it still holds the id
      // that failed. Moving the assignment below the null check would report the previous view's
      // id instead.
      id = R.id.btnCommit;
      // findChildViewById is generic and infers Button from the assignment. A view with this id
      // but of an incompatible class therefore fails with a ClassCastException, not with the
      // missing-view exception.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The id spelling chat_content differs from the field name, and later checks such as
      // checkBox_icon1, magic_indicator and viewpager2 follow the same pattern.
      id = R.id.chat_content;
      AppCompatEditText chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_send;
      TextView chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.checkBoxIcon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.checkBox_icon1;
      CheckBox checkBoxIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon1 == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.ibCloseGoods;
      ImageButton ibCloseGoods = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseGoods == null) {
        break missingId;
      }

      id = R.id.ibCloseHG;
      ImageButton ibCloseHG = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseHG == null) {
        break missingId;
      }

      id = R.id.ibPLCoupon;
      ImageButton ibPLCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ibPLCoupon == null) {
        break missingId;
      }

      id = R.id.ibUserCoupon;
      ImageButton ibUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ibUserCoupon == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivHGZS;
      ImageView ivHGZS = ViewBindings.findChildViewById(rootView, id);
      if (ivHGZS == null) {
        break missingId;
      }

      id = R.id.ivPL;
      ImageView ivPL = ViewBindings.findChildViewById(rootView, id);
      if (ivPL == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.linCheck;
      LinearLayout linCheck = ViewBindings.findChildViewById(rootView, id);
      if (linCheck == null) {
        break missingId;
      }

      id = R.id.linRootView;
      LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Requested as LinearLayoutCompat to match the field type. Changing the XML tag to a plain
      // LinearLayout would break this assignment.
      id = R.id.lineBottomView;
      LinearLayoutCompat lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.lineCoor;
      LinearLayout lineCoor = ViewBindings.findChildViewById(rootView, id);
      if (lineCoor == null) {
        break missingId;
      }

      id = R.id.lineGoods;
      LinearLayout lineGoods = ViewBindings.findChildViewById(rootView, id);
      if (lineGoods == null) {
        break missingId;
      }

      id = R.id.lineGoodsCoor;
      LinearLayout lineGoodsCoor = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsCoor == null) {
        break missingId;
      }

      id = R.id.lineHG;
      LinearLayout lineHG = ViewBindings.findChildViewById(rootView, id);
      if (lineHG == null) {
        break missingId;
      }

      id = R.id.linePL;
      LinearLayout linePL = ViewBindings.findChildViewById(rootView, id);
      if (linePL == null) {
        break missingId;
      }

      id = R.id.linePLCoor;
      LinearLayout linePLCoor = ViewBindings.findChildViewById(rootView, id);
      if (linePLCoor == null) {
        break missingId;
      }

      id = R.id.lineUser;
      LinearLayout lineUser = ViewBindings.findChildViewById(rootView, id);
      if (lineUser == null) {
        break missingId;
      }

      id = R.id.lineUserCoor;
      LinearLayout lineUserCoor = ViewBindings.findChildViewById(rootView, id);
      if (lineUserCoor == null) {
        break missingId;
      }

      id = R.id.lineZBContent;
      LinearLayout lineZBContent = ViewBindings.findChildViewById(rootView, id);
      if (lineZBContent == null) {
        break missingId;
      }

      // The id magic_indicator binds to the field magicIndicator.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycleViewGoods;
      RecyclerView recycleViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGoods == null) {
        break missingId;
      }

      id = R.id.recycleViewHG;
      RecyclerView recycleViewHG = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewHG == null) {
        break missingId;
      }

      id = R.id.recycleViewUser;
      RecyclerView recycleViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewUser == null) {
        break missingId;
      }

      // This id is recyclerView, while the three lists above use recycleView, so the two spellings
      // do not refer to the same kind of id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDiscountEnable;
      TextView tvDiscountEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountEnable == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameTitle;
      TextView tvGoodsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsTip;
      TextView tvGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTip == null) {
        break missingId;
      }

      id = R.id.tvHGZS;
      TextView tvHGZS = ViewBindings.findChildViewById(rootView, id);
      if (tvHGZS == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberContent;
      TextView tvOrderNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberContent == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = ViewBindings.findChildViewById(rootView, id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvPLTip;
      TextView tvPLTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPLTip == null) {
        break missingId;
      }

      id = R.id.tvPeopleOnLine;
      TextView tvPeopleOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleOnLine == null) {
        break missingId;
      }

      id = R.id.tvPeopleOnLineContent;
      TextView tvPeopleOnLineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleOnLineContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceContent;
      TextView tvPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceContent == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserTip;
      TextView tvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTip == null) {
        break missingId;
      }

      id = R.id.tvZBContent;
      TextView tvZBContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZBContent == null) {
        break missingId;
      }

      // This is the last check. Passing it means all lookups returned non-null views and the
      // constructor can be called safely.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must keep the constructor's positional order. Several runs share a type,
      // such as the TextViews, so swapping two of them still compiles but binds each field to the
      // wrong view. The FrameLayout cast is the only place where the root's type is checked.
      return new ActivityAssistStreamingPageBinding((FrameLayout) rootView, btnCommit, chatContent,
          chatSend, checkBoxIcon, checkBoxIcon1, frameContent, ibCloseGoods, ibCloseHG, ibPLCoupon,
          ibUserCoupon, ivGoods, ivHGZS, ivPL, ivUser, linCheck, linRootView, line1, line2,
          lineBottomView, lineCoor, lineGoods, lineGoodsCoor, lineHG, linePL, linePLCoor, lineUser,
          lineUserCoor, lineZBContent, magicIndicator, recycleViewGoods, recycleViewHG,
          recycleViewUser, recyclerView, tvDiscountEnable, tvGoods, tvGoodsNameTitle, tvGoodsTip,
          tvHGZS, tvOrderNumber, tvOrderNumberContent, tvPL, tvPLTip, tvPeopleOnLine,
          tvPeopleOnLineContent, tvPrice, tvPriceContent, tvPriceTitle, tvUser, tvUserTip,
          tvZBContent, viewPager);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // returns the full package:type/entry name, which makes the message name the exact layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message such as "Missing
    // required view with ID: " followed by the full resource name. No binding is returned, so
    // callers never receive a partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
