package com.by.yuquan.app.home.search;

/**
 * One choice of a sort popup: its name and the tag reported when it is picked.
 */
public class SortModel {
    public final String name;
    public final int tag;
    public boolean checked;

    public SortModel(String name, int tag, boolean checked) {
        this.name = name;
        this.tag = tag;
        this.checked = checked;
    }
}
