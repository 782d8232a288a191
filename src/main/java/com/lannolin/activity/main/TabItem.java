/*
 * Data holder for one tab: a title, an index, a count and the intent to launch. All four are set
 * together by the constructor and can be changed through setters.
 */
package com.lannolin.activity.main;

import android.content.Intent;

public class TabItem {

    /**
     * 标题
     */
    private String title;
    private int index;
    private int count;
    private Intent intent;

    /**
     * No values are checked, so a null title or intent is stored as given.
     */
    public TabItem(String title, int index, int count, Intent intent) {
        this.title = title;
        this.index = index;
        this.count = count;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

}
