/*
 * Declares an empty final class that has no fields, methods or explicit constructor.
 */
package app.analytics;

public final class AnalyticsConstants {
}
