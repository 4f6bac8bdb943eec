package app.testing;

/**
 * A <em>Test</em> can be run and collect its results.
 *
 */
public interface Test {

    /**
     * Counts the number of test cases that will be run by this test.
     */
    public abstract int countTestCases();

    /**
     * Runs the test and collects its result in a TestResult.
     */
    public abstract void run(TestResult result);
}
