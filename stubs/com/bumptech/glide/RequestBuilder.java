// Stand-in for Glide 4: only the members this app calls, under their real names; loads through Coil.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Loads a URL into an ImageView with Coil. With a frame option the URL is a video and the image
 * is its frame at that time, taken with MediaMetadataRetriever off the main thread.
 */
public class RequestBuilder {

    private final Context context;
    private final String url;
    private final List<RequestOptions> options;

    RequestBuilder(Context context, String url, List<RequestOptions> defaults) {
        this.context = context;
        this.url = url;
        this.options = new ArrayList<>(defaults);
    }

    public RequestBuilder apply(RequestOptions requestOptions) {
        options.add(requestOptions);
        return this;
    }

    public void into(ImageView view) {
        long frame = -1;
        for (RequestOptions o : options) {
            if (o.getFrame() >= 0) {
                frame = o.getFrame();
            }
        }
        if (frame < 0) {
            enqueue(view, url);
            return;
        }
        long micros = frame;
        new Thread(() -> {
            Bitmap bitmap = frameOf(micros);
            new Handler(Looper.getMainLooper()).post(() -> enqueue(view, bitmap));
        }).start();
    }

    private void enqueue(ImageView view, Object data) {
        ImageRequest.Builder request = new ImageRequest.Builder(context).data(data).target(view);
        for (RequestOptions o : options) {
            o.applyTo(request, view);
        }
        Coil.imageLoader(context).enqueue(request.build());
    }

    private Bitmap frameOf(long micros) {
        if (url == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            return retriever.getFrameAtTime(micros, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
