package com.norbenia.store.manage.baselibrary.views.calendarselect;

/**
 * Told by the calendar list when its selection changes and when it should scroll to the month
 * whose header sits at monthKey.
 */
public interface CalendarSelectUpdateCallback {
    void onSelectionChanged();

    void scrollToMonth(int monthKey);
}
