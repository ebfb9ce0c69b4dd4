// Stand-in for Android-PickerView 4.x (not served): only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What a builder collects for its picker view. */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int option1;
    public int option2;
    public String title = "";
    public String cancelText = "取消";
    public String submitText = "确定";
    public int textSizeSp = 18;
    public int titleSizeSp = 16;
    public int titleColor = Color.BLACK;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int dividerColor = 0xFFD5D5D5;
    /** Null: the wheel's own color. */
    public Integer textColorCenter;
    public boolean cyclic;
    public boolean outSideCancelable = true;
    public boolean isDialog;
    public boolean restoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
