package com.zaldelix.clean.model;

import java.util.List;

/**
 * The settings / user-centre list, read from assets/config.json (or config_nature.json).
 */
public class Config {
    /**
     * No initializer: stays null unless the reader fills it, so check before iterating.
     */
    public List<UserCenterItem> UserCenterItems;

    /**
     * One row: its title, an icon URI and the URI that a click opens.
     */
    public static class UserCenterItem {
        public String title;
        public String action;
        public String leftIcon;
    }
}
