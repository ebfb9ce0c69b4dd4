// Stand-in for cameralibrary (not served; the camera is a device): only the members this app calls.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
