/*
 * Stream accumulator for captureStackTrace: it appends one stack frame and a newline to a builder
 * by delegating to ApiHookHandler.appendStackFrame.
 */
package com.dorratec.vega;

import java.util.function.BiConsumer;

public final class StackTraceAppender implements BiConsumer<StringBuilder, StackTraceElement> {
    public StackTraceAppender() {
    }

    public StackTraceAppender(int i) {
    }

    @Override
    public final void accept(StringBuilder stringBuilder, StackTraceElement stackTraceElement) {
        ApiHookHandler.appendStackFrame(stringBuilder, stackTraceElement);
    }
}
