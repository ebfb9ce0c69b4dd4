// Stand-in for Skeleton 1.x (not served): only the members this app calls.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
