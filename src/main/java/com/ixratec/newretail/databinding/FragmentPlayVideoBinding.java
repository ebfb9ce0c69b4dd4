/*
 * Gives typed access to the video player and the web view in the fragment_play_video layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up gsyVideoBanner
 * and then webViewDes, and constructs the binding only once both are found. A missing view ends
 * the lookup with an exception naming it, so a returned binding always has both fields set.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.CustomizeStandardGSYVideoPlayer;
import com.ixratec.newretail.R;

/**
 * Binding for fragment_play_video.xml.
 */
public final class FragmentPlayVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomizeStandardGSYVideoPlayer gsyVideoBanner;

  @NonNull
  public final WebView webViewDes;

  public FragmentPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeStandardGSYVideoPlayer gsyVideoBanner, @NonNull WebView webViewDes) {
    this.rootView = rootView;
    this.gsyVideoBanner = gsyVideoBanner;
    this.webViewDes = webViewDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's root instead of parent,
    // while parent still supplies layout params. parent must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gsyVideoBanner;
      CustomizeStandardGSYVideoPlayer gsyVideoBanner = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoBanner == null) {
        break missingId;
      }

      id = R.id.webViewDes;
      WebView webViewDes = ViewBindings.findChildViewById(rootView, id);
      if (webViewDes == null) {
        break missingId;
      }

      return new FragmentPlayVideoBinding((LinearLayout) rootView, gsyVideoBanner, webViewDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
