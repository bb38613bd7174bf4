/*
 * Declares an empty final class with no fields or methods.
 */
package com.zaldelix.clean.ui.activities;

public final class EmptyMarker {
}
