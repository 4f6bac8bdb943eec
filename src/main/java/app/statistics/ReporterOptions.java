package app.statistics;

/**
 * Options that EventReporter's second constructor takes and does not read; nothing in the app
 * builds one, so it declares no members.
 */
public class ReporterOptions {
}
