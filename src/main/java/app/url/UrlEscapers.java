/*
 * Holds three shared Guava Escaper instances, each a PercentEscaper built with its own character
 * string and flag, and returns them through static accessors so callers reuse one object.
 */
package app.url;

import com.google.common.escape.Escaper;

@AudioRecordManager
@J7.FirmwareDataSource
public final class UrlEscapers {
    public static final String UNRESERVED_SET = "-_.*";
    
    public static final String SUBDELIMS_SET = "-._~!$'()*,;&=@:";
    public static final Escaper UNRESERVED_ESCAPER = new PercentEscaper("-_.*", true);
    /**
     * The path set is SUBDELIMS_SET plus "+", and the query set adds "/?" to that; all three sets
     * are literals, so editing the String constants changes no escaper.
     */
    public static final Escaper PATH_ESCAPER = new PercentEscaper("-._~!$'()*,;&=@:+", false);
    public static final Escaper QUERY_ESCAPER = new PercentEscaper("-._~!$'()*,;&=@:+/?", false);
    
    public static Escaper unreservedEscaper() {
        return UNRESERVED_ESCAPER;
    }
    
    public static Escaper pathEscaper() {
        return PATH_ESCAPER;
    }
    
    public static Escaper queryEscaper() {
        return QUERY_ESCAPER;
    }
}
