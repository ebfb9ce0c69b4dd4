/*
 * Binds R.layout.fragment_i_d_verification to typed fields under a LinearLayout root: four
 * SettingBar rows, a button, two CoilImageView images with their TextViews, a LinearLayout and an
 * upload text. inflate produces the tree and delegates to bind. bind resolves each child by id in
 * the same order the fields are declared and throws naming the first missing id. Only a complete
 * set reaches the constructor.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class FragmentIDVerificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    

    /**
     * Found under id barEndTime; the SettingBar lookups come first in bind, so a missing bar is
     * reported before any other missing view.
     */
    @NonNull
    public final SettingBar endTimeBar;

    @NonNull
    public final SettingBar idNumberBar;

    @NonNull
    public final SettingBar idStartTimeBar;

    @NonNull
    public final SettingBar realNameBar;

    @NonNull
    public final Button nextButton;

    /**
     * Found under id coilImageGHM; ghmText comes from id tvIDGHM.
     */
    @NonNull
    public final CoilImageView ghmImage;

    /**
     * Found under id coilImageRXM; rxmText comes from id tvIDRXM.
     */
    @NonNull
    public final CoilImageView rxmImage;

    /**
     * Found under id lineQY.
     */
    @NonNull
    public final LinearLayout qyLayout;

    @NonNull
    public final TextView ghmText;

    @NonNull
    public final TextView rxmText;

    /**
     * Found under id tvUploadIdImg.
     */
    @NonNull
    public final TextView uploadIdText;

    /**
     * Copies the arguments into the fields one to one. The parameter order must match the call in
     * bind, since several parameters share a type and a swapped pair would still compile.
     */
    public FragmentIDVerificationBinding(@NonNull LinearLayout rootView,
        @NonNull SettingBar barEndTime, @NonNull SettingBar barIdNumber,
        @NonNull SettingBar barIdStartTime, @NonNull SettingBar barRealName,
        @NonNull Button btnNext, @NonNull CoilImageView coilImageGHM,
        @NonNull CoilImageView coilImageRXM, @NonNull LinearLayout lineQY,
        @NonNull TextView tvIDGHM, @NonNull TextView tvIDRXM, @NonNull TextView tvUploadIdImg) {
        this.rootView = rootView;
        this.endTimeBar = barEndTime;
        this.idNumberBar = barIdNumber;
        this.idStartTimeBar = barIdStartTime;
        this.realNameBar = barRealName;
        this.nextButton = btnNext;
        this.ghmImage = coilImageGHM;
        this.rxmImage = coilImageRXM;
        this.qyLayout = lineQY;
        this.ghmText = tvIDGHM;
        this.rxmText = tvIDRXM;
        this.uploadIdText = tvUploadIdImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment.
     */
    @NonNull
    public static FragmentIDVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIDVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the root joins parent only through the addView below.
        View root = inflater.inflate(R.layout.fragment_i_d_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIDVerificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: with barIdNumber and tvIDRXM both missing, the block exits at barIdNumber and
        // the message names only that id; tvIDRXM is reported only once barIdNumber is present.
        missingId: {
            id = R.id.barEndTime;
            SettingBar barEndTime = ViewBindings.findChildViewById(rootView, id);
            if (barEndTime == null) {
                break missingId;
            }

            id = R.id.barIdNumber;
            SettingBar barIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (barIdNumber == null) {
                break missingId;
            }

            id = R.id.barIdStartTime;
            SettingBar barIdStartTime = ViewBindings.findChildViewById(rootView, id);
            if (barIdStartTime == null) {
                break missingId;
            }

            id = R.id.barRealName;
            SettingBar barRealName = ViewBindings.findChildViewById(rootView, id);
            if (barRealName == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.coilImageGHM;
            CoilImageView coilImageGHM = ViewBindings.findChildViewById(rootView, id);
            if (coilImageGHM == null) {
                break missingId;
            }

            id = R.id.coilImageRXM;
            CoilImageView coilImageRXM = ViewBindings.findChildViewById(rootView, id);
            if (coilImageRXM == null) {
                break missingId;
            }

            id = R.id.lineQY;
            LinearLayout lineQY = ViewBindings.findChildViewById(rootView, id);
            if (lineQY == null) {
                break missingId;
            }

            id = R.id.tvIDGHM;
            TextView tvIDGHM = ViewBindings.findChildViewById(rootView, id);
            if (tvIDGHM == null) {
                break missingId;
            }

            id = R.id.tvIDRXM;
            TextView tvIDRXM = ViewBindings.findChildViewById(rootView, id);
            if (tvIDRXM == null) {
                break missingId;
            }

            id = R.id.tvUploadIdImg;
            TextView tvUploadIdImg = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadIdImg == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The argument order mirrors the constructor,
            // where the four SettingBar parameters and the two CoilImageView parameters could be
            // swapped without a compile error.
            return new FragmentIDVerificationBinding((LinearLayout) rootView, barEndTime, barIdNumber,
                barIdStartTime, barRealName, btnNext, coilImageGHM, coilImageRXM, lineQY, tvIDGHM,
                tvIDRXM, tvUploadIdImg);
        }
        // getResourceName converts the int id into the resource's name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
