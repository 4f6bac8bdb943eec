/*
 * Lazy argument loader: each invoke reads ShareToTeamFragment's getArgs() and returns its value
 * field, so it sees the fragment's arguments as they are at call time.
 */
package com.dorratec.vega.studio;

public final class ShareToTeamArgsLoader implements kotlin.jvm.functions.Function0 {
    public final ShareToTeamFragment fragment;

    public ShareToTeamArgsLoader(ShareToTeamFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getArgs().value;
    }
}
