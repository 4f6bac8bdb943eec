/*
 * Callbacks for test events: start, failure with any Throwable, assertion failure and finish, each
 * receiving the Test concerned.
 */
package app.testing;

import junit.framework.AssertionFailedError;

public interface TestListener {

    public void testStarted(Test test);

    public void testFailure(Test test, Throwable t);

    public void assertionFailure(Test test, AssertionFailedError t);

    public void testFinished(Test test);

}
