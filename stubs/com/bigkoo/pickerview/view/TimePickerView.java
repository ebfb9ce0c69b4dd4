// Stand-in for Android-PickerView 4.x (not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Wheels for the fields the type array selects; each wheel's range follows the date range and the
 * fields above it. Submit reports the chosen date; fields without a wheel keep the initial date's values.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final PickerOptions options;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar selected;
    private PickerDialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
    }

    /** Shows the picker. */
    public void show() {
        if (dialog == null) {
            dialog = new PickerDialog(options, v -> options.timeSelectListener.onTimeSelect(selected.getTime(), v));
            for (int f = 0; f < FIELDS.length; f++) {
                if (f < options.type.length && options.type[f]) {
                    int field = f;
                    NumberPicker picker = dialog.addWheel();
                    picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                        set(field, newValue);
                        updateRanges();
                    });
                    pickers[f] = picker;
                }
            }
        }
        updateRanges();
        dialog.show();
    }

    private void set(int f, int value) {
        int day = f == 2 ? value : selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        if (f != 2) {
            selected.set(FIELDS[f], f == 1 ? value - 1 : value);
        }
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void updateRanges() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        for (int f = 0; f < FIELDS.length; f++) {
            NumberPicker picker = pickers[f];
            if (picker == null) {
                continue;
            }
            int value = get(selected, f);
            int min;
            int max;
            if (f == 0) {
                // With no range set, the year wheel spans 100 years on either side of the selected
                // year, where the library uses a fixed default span of years that does not follow
                // the selection.
                min = start != null ? get(start, 0) : value - 100;
                max = end != null ? get(end, 0) : value + 100;
            } else {
                min = f <= 2 ? 1 : 0;
                max = f == 1 ? 12 : f == 2 ? selected.getActualMaximum(Calendar.DAY_OF_MONTH) : f == 3 ? 23 : 59;
                if (start != null && sameAbove(selected, start, f)) {
                    min = Math.max(min, get(start, f));
                }
                if (end != null && sameAbove(selected, end, f)) {
                    max = Math.min(max, get(end, f));
                }
            }
            // Each row, the selected one too, reads its value and unit.
            picker.setDisplayedValues(null);
            if (min > picker.getMaxValue()) {
                picker.setMaxValue(max);
                picker.setMinValue(min);
            } else {
                picker.setMinValue(min);
                picker.setMaxValue(max);
            }
            String[] labels = new String[max - min + 1];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = (f == 0 ? String.valueOf(min + i) : String.format(Locale.ROOT, "%02d", min + i)) + LABELS[f];
            }
            picker.setDisplayedValues(labels);
            // A wheel is as wide as its rows' words need.
            ((LinearLayout.LayoutParams) picker.getLayoutParams()).weight = labels[labels.length - 1].length();
            picker.setValue(value);
            picker.setWrapSelectorWheel(options.cyclic);
        }
    }

    private static boolean sameAbove(Calendar a, Calendar b, int f) {
        for (int g = 0; g < f; g++) {
            if (get(a, g) != get(b, g)) {
                return false;
            }
        }
        return true;
    }

    private static int get(Calendar calendar, int f) {
        return calendar.get(FIELDS[f]) + (f == 1 ? 1 : 0);
    }
}
