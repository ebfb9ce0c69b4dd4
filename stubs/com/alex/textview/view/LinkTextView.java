// Stand-in for LinkTextView (not served): only the members this app calls.
package com.alex.textview.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that makes the mail addresses, web links and phone numbers in its text clickable
 * and reports a click on one to its OnLinkClickListener.
 */
public class LinkTextView extends TextView {

    private static final Pattern URL = Pattern.compile("(?i)(?:https?://|www\\.)[a-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");
    private static final Pattern PHONE = Pattern.compile("(?<![\\d.])(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4})(?![\\d.])");

    private OnLinkClickListener onLinkClickListener;

    public LinkTextView(Context context) {
        this(context, null);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        onLinkClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        link(spannable, Patterns.EMAIL_ADDRESS, 1);
        link(spannable, URL, 0);
        link(spannable, PHONE, 2);
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private void link(SpannableString text, Pattern pattern, int kind) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (text.getSpans(start, end, ClickableSpan.class).length > 0) {
                continue;
            }
            String value = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    OnLinkClickListener listener = onLinkClickListener;
                    if (listener == null) {
                        return;
                    }
                    if (kind == 0) {
                        listener.a(value);
                    } else if (kind == 1) {
                        listener.b(value);
                    } else {
                        listener.c(value);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public interface OnLinkClickListener {
        void a(String url);

        void b(String mailAddress);

        void c(String phoneNumber);
    }
}
