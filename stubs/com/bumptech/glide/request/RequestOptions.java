// Stand-in for Glide 4: only the members this app calls, under their real names; loads through Coil.
package com.bumptech.glide.request;

import android.widget.ImageView;

import coil.request.ImageRequest;

public class RequestOptions {

    private long frame = -1;
    private boolean centerCrop;
    private int placeholderId;
    private int errorId;

    /** Takes the video frame at this time in microseconds. */
    public RequestOptions frame(long micros) {
        frame = micros;
        return this;
    }

    /** Scales the image to fill the view, cropping the overflow. */
    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Placeholder drawable resource. */
    public RequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    /** Error drawable resource. */
    public RequestOptions error(int resId) {
        errorId = resId;
        return this;
    }

    /** The frame time in microseconds, or -1 when the URL is an image. */
    public long getFrame() {
        return frame;
    }

    /** Puts these options on a Coil request for the view. */
    public void applyTo(ImageRequest.Builder request, ImageView view) {
        if (placeholderId != 0) {
            request.placeholder(placeholderId);
        }
        if (errorId != 0) {
            request.error(errorId);
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
