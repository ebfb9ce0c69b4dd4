// Stand-in for Glide 4: only the members this app calls, under their real names; loads through Coil.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
