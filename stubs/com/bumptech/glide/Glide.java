// Stand-in for Glide 4 (its build here has obfuscated names): only the members this app calls; loads through Coil.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager D(Context context) {
        return with(context);
    }
}
