package app.testing;

import java.io.PrintWriter;
import java.io.StringWriter;

import junit.framework.AssertionFailedError;

/**
 * All information about a test failure
 */
public class TestFailure {

    public Test failedTest;
    public Throwable exception;

    /**
     * Constructs a TestFailure with the given test and exception.
     */
    public TestFailure(Test failedTest, Throwable thrownException) {
        super();
        this.failedTest = failedTest;
        exception = thrownException;
    }

    /**
     * Like getTrace and toString, this dereferences the exception, so a null exception throws
     * NullPointerException.
     */
    public String exceptionMessage() {
        return getException().getMessage();
    }

    /**
     * Gets the failed test.
     */
    public Test getFailedTest() {
        return failedTest;
    }

    /**
     * Returns whether the exception is an assertion failure.
     */
    public boolean isAssertionFailure() {
        // Only junit.framework.AssertionFailedError and its subclasses count; a plain
        // AssertionError returns false.
        return getException() instanceof AssertionFailedError;
    }

    /**
     * Returns the exception thrown.
     */
    public Throwable getException() {
        return exception;
    }

    /**
     * Returns the stack trace of the exception.
     */
    public String getTrace() {
        // The trace is printed into an in-memory writer and returned as one string.
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        getException().printStackTrace(writer);
        StringBuffer buffer = stringWriter.getBuffer();
        return buffer.toString();
    }

    /**
     * Converts the failure to a String.
     */
    @Override
    public String toString() {
        return failedTest + ": " + exception.getMessage();
    }
}
