/*
 * Holds one title with its answer as a list item. getItemType always returns 1, so a multi-type
 * adapter shows every entry with the same layout.
 */
package com.torvadex.lingqiwallpaper.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommonProblemDataBean implements MultiItemEntity {
    public String title;
    public String answer;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
