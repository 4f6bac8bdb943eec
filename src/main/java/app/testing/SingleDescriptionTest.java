/*
 * Wraps a fixed Description so that a single entry can appear where a Test is expected. It always
 * counts as one case, and run throws instead of executing anything.
 */
package app.testing;

import org.junit.runner.Description;

public
class SingleDescriptionTest implements Test, org.junit.runner.Describable {
    public final Description description;

    public SingleDescriptionTest(Description description) {
        this.description = description;
    }

    @Override
    public int countTestCases() {
        return 1;
    }

    @Override
    public Description b() {
        return description;
    }

    @Override
    public void run(TestResult result) {
        // Any caller that runs this entry gets a RuntimeException, so it can only be listed or
        // described.
        throw new RuntimeException("This test stub created only for informational purposes.");
    }

    @Override
    public String toString() {
        return b().toString();
    }
}
