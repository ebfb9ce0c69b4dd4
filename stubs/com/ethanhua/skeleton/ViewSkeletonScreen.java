// Stand-in for Skeleton 1.x (not served): only the members this app calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/** Puts a shimmering placeholder layout in the target view's place until hide(). */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View target;
    private final ShimmerLayout skeleton;

    private ViewSkeletonScreen(Builder builder) {
        target = builder.view;
        skeleton = new ShimmerLayout(target.getContext(),
                ContextCompat.getColor(target.getContext(), builder.colorRes), builder.duration, builder.angle);
        LayoutInflater.from(target.getContext()).inflate(builder.layoutRes, skeleton, true);
        skeleton.setId(target.getId());
    }

    @Override
    public void show() {
        swap(target, skeleton);
    }

    @Override
    public void hide() {
        swap(skeleton, target);
    }

    private static void swap(View from, View to) {
        if (!(from.getParent() instanceof ViewGroup) || to.getParent() != null) {
            return;
        }
        ViewGroup parent = (ViewGroup) from.getParent();
        int index = parent.indexOfChild(from);
        ViewGroup.LayoutParams params = from.getLayoutParams();
        parent.removeView(from);
        parent.addView(to, index, params);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private int duration = 1000;
        /**
         * This stub defaults to the platform's dark gray when color() is not called, while the
         * library defaults to a shimmer color resource of its own.
         */
        private int colorRes = android.R.color.darker_gray;
        private int angle = 20;

        Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Shimmer sweep duration in milliseconds. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** Shimmer color resource. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** Shimmer tilt in degrees. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
