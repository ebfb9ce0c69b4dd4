// Stand-in for Glide 4: only the members this app calls, under their real names; loads through Coil.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {

    private final Context context;
    private final List<RequestOptions> defaults = new ArrayList<>();

    RequestManager(Context context) {
        this.context = context;
    }

    /** Adds options that every later load() of this manager starts from. */
    public RequestManager applyDefaultRequestOptions(RequestOptions options) {
        defaults.add(options);
        return this;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url, defaults);
    }
}
