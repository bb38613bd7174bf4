/*
 * A final class whose private constructor blocks instantiation, and which declares no other
 * members.
 */
package analytics.tracking;

public final class AnalyticsUtils {

    private AnalyticsUtils() {
    }
}
