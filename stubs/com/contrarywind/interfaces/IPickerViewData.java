// Stand-in for Android-PickerView's wheel view (not served): only the members this app calls.
package com.contrarywind.interfaces;

/** An item that gives the text its wheel shows. */
public interface IPickerViewData {
    String getPickerViewText();
}
