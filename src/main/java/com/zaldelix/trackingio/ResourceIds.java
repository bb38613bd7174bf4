/*
 * Holds one fixed style resource id in a nested Style class.
 */
package com.zaldelix.trackingio;

public final class ResourceIds {
    private ResourceIds(){}
    public static final class Style{
        private Style(){}
        public static final int styleId = 2131951627;
    }
    
}
