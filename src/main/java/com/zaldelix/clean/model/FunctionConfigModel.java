package com.zaldelix.clean.model;

/**
 * One function entry: image uri, title and description text.
 */
public class FunctionConfigModel {
    /**
     * A uri as text, not a resource id.
     */
    public String image;
    public String title;
    public String content;
}
