// Stand-in for Android-PickerView 4.x (not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Up to three linked wheels: the second shows the list that belongs to the first wheel's item,
 * the third the list that belongs to the second's. Items show their picker text, others as String.valueOf(item).
 */
public class OptionsPickerView<T> {

    private final PickerOptions options;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private PickerDialog dialog;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    /** Whether the picker is showing. */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Sets the three linked lists. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
    }

    /** Shows the picker; the first time with the builder's selection, later with the last one. */
    public void show() {
        int first = options.option1;
        int second = options.option2;
        int third = 0;
        if (dialog == null) {
            dialog = new PickerDialog(options, v -> options.optionsSelectListener.onOptionsSelect(value(0), value(1), value(2), v));
            for (int i = 0; i < pickers.length; i++) {
                pickers[i] = dialog.addWheel();
            }
            pickers[0].setOnValueChangedListener((p, oldValue, newValue) -> {
                int keptThird = options.restoreItem ? 0 : value(2);
                fill(1, column2(), options.restoreItem ? 0 : value(1));
                fill(2, column3(), keptThird);
            });
            pickers[1].setOnValueChangedListener((p, oldValue, newValue) -> fill(2, column3(), options.restoreItem ? 0 : value(2)));
        } else {
            first = value(0);
            second = value(1);
            third = value(2);
        }
        fill(0, items1, first);
        fill(1, column2(), second);
        fill(2, column3(), third);
        dialog.show();
    }

    private List<T> column2() {
        int i = value(0);
        return items2 != null && i < items2.size() ? items2.get(i) : null;
    }

    private List<T> column3() {
        int i = value(0);
        int j = value(1);
        return items3 != null && i < items3.size() && items3.get(i) != null && j < items3.get(i).size()
                ? items3.get(i).get(j) : null;
    }

    private void fill(int column, List<T> items, int index) {
        NumberPicker picker = pickers[column];
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(index, labels.length - 1)));
        picker.setWrapSelectorWheel(options.cyclic);
    }

    private int value(int column) {
        NumberPicker picker = pickers[column];
        return picker != null && picker.getVisibility() == View.VISIBLE ? picker.getValue() : 0;
    }
}
