// Stand-in for the draggable image viewer (not served): only the members this app calls.
package com.draggable.library.extension;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Shows images full screen in a dialog, one page each, starting at the given one; a tap closes
 * it. Without an activity to host the dialog the image is handed to a viewer app. The library's
 * showDownLoadBtn adds a download button; this stand-in has none and fades the dialog in instead.
 */
public class ImageViewerHelper {

    public static void showImages(Context context, List<String> urls, int index, boolean showDownLoadBtn) {
        show(context, null, urls, index, showDownLoadBtn);
    }

    /** Shows one image; the view it is shown from supplies the activity when context has none. */
    public static void showSimpleImage(Context context, ImageInfo image, View view, boolean showDownLoadBtn) {
        show(context, view, Collections.singletonList(image.url), 0, showDownLoadBtn);
    }

    private static void show(Context context, View from, List<String> urls, int index, boolean animate) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        int start = Math.max(0, Math.min(index, urls.size() - 1));
        Activity activity = activityOf(context);
        if (activity == null && from != null) {
            activity = activityOf(from.getContext());
        }
        if (activity == null) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls.get(start)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                Coil.imageLoader(image.getContext()).enqueue(new ImageRequest.Builder(image.getContext())
                        .data(urls.get(position)).target(image).build());
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.setCurrentItem(start, false);
        dialog.setContentView(pager);
        if (animate) {
            pager.setAlpha(0f);
            pager.animate().alpha(1f).setDuration(250).start();
        }
        dialog.show();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class ImageInfo {
        private final String url;

        public ImageInfo(String url) {
            this.url = url;
        }
    }
}
