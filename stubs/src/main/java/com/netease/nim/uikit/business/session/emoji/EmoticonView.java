// Stand-in for the NetEase NIM UIKit EmoticonView: one page of Unicode emoji and a delete key in the given pager.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class EmoticonView {
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE22",
            "\uD83D\uDE2E", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF39", "\u2764", "/DEL"};

    private final Context context;
    private final IEmoticonSelectedListener listener;
    private final ViewPager pager;

    public EmoticonView(Context context, IEmoticonSelectedListener listener, ViewPager pager, LinearLayout pageNumberLayout) {
        this.context = context;
        this.listener = listener;
        this.pager = pager;
    }

    public void showEmojis() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GridLayout grid = new GridLayout(context);
                grid.setColumnCount(6);
                for (String key : EMOJI) {
                    TextView item = new TextView(context);
                    item.setText("/DEL".equals(key) ? "\u232B" : key);
                    item.setTextSize(24);
                    item.setGravity(Gravity.CENTER);
                    item.setPadding(16, 16, 16, 16);
                    item.setOnClickListener(v -> listener.onEmojiSelected(key));
                    grid.addView(item);
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
