/*
 * Plain data for a tab strip: a list of tabs, each with a title and a checked flag.
 */
package com.velvolor.clean.nature.model;

import java.util.List;

public class TabModel {
    public List<Tab> tabs;

    public static class Tab {
        public String title;
        public boolean checked;

        public Tab(String title, boolean checked) {
            this.title = title;
            this.checked = checked;
        }

    }
}
