/*
 * Logs selected calls made through a dynamic proxy and forwards every call unchanged to the
 * wrapped target object. invoke compares the called method's name with each entry in
 * hookedMethodNames. On a match, logApiCall formats the arguments and the current stack trace and
 * writes them to Timber, and also to the remote logger when one is set. The stack trace is built
 * by streaming frames through the supplier, appender and merger classes into one StringBuilder.
 */
package com.dorratec.vega;

import com.dorratec.logging.RemoteLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import timber.log.Timber;

public class ApiHookHandler implements InvocationHandler {
    public final RemoteLogger remoteLogger;

    public final Object target;

    /**
     * Names are compared exactly, so every overload named getPackageInfo is logged, whatever its
     * parameters.
     */
    public final String[] hookedMethodNames = {"getPackageInfo"};

    public final boolean enabled = false;

    public ApiHookHandler(Object obj) {
        remoteLogger = null;
        target = obj;
    }

    public static void appendStackFrame(StringBuilder sb, StackTraceElement ste) {
        sb.append(ste).append("\n");
    }

    public final String captureStackTrace() {
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        // A sequential stream fills a single builder, one frame per line. The merger is used only
        // if the stream is split for parallel work.
        return Arrays.stream(stackTraces).skip(16).collect(new StringBuilderSupplier(), new StackTraceAppender(), new StringBuilderMerger()).toString();
    }

    public final void logApiCall(String methodName, Object... args) {
        // deepToString also renders nested arrays, and every bracket is swapped, so args {"pkg",
        // 0} prints as "(pkg, 0)". When invoke receives null args, as for a method with no
        // parameters, the text is "null".
        String parameters = Arrays.deepToString(args)
                .replace("[", "(")
                .replace("]", ")");

        if (remoteLogger != null) {
            String out = String.format("ApiHook: %s%s \t %s", methodName, parameters, captureStackTrace());
            remoteLogger.syncLog(out);
        }

        Timber.tag("ApiHook").d("%s%s \n %s", methodName, parameters, captureStackTrace());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        for (String hookedMethodName : hookedMethodNames) {
            if (hookedMethodName.equals(method.getName())) {
                logApiCall(hookedMethodName, args);
            }
        }
        try {
            // The reflection wrapper is unwrapped, so callers of the proxy see the target's own
            // exception.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
