/*
 * Adapts one test class to the Test interface. The constructor builds a runner for the class once,
 * and counting, running, filtering and sorting all delegate to that runner. run gets its notifier
 * from the JUnit4TestAdapterCache for the given TestResult and this adapter. asTestList asks the
 * same cache to turn the filtered description into Test objects, so entries marked with Ignore are
 * left out of that list.
 */
package app.testing;

import java.util.List;

import junit.framework.JUnit4TestAdapterCache;

import org.junit.runner.Description;
import org.junit.runner.manipulation.NoTestsRemainException;

/**
 * Exposes one test class's runner through Test; descriptions leave out entries carrying the org.junit.Ignore
 * annotation.
 */
public class AdaptedJUnit4Test implements Test, org.junit.runner.manipulation.Filterable, org.junit.runner.manipulation.Sortable, org.junit.runner.Describable {

    public final Class<?> testClass;
    public final org.junit.runner.Runner runner;
    public final JUnit4TestAdapterCache notifierSource;

    public AdaptedJUnit4Test(Class<?> testClass) {
        this(testClass, JUnit4TestAdapterCache.getDefault());
    }

    public AdaptedJUnit4Test(Class<?> testClass, JUnit4TestAdapterCache notifierSource) {
        this.notifierSource = notifierSource;
        this.testClass = testClass;
        // The runner is created a single time here and reused by every delegating method, so all
        // of them work on the same instance.
        runner = org.junit.runner.Request.b(testClass).h();
    }

    @Override
    public int countTestCases() {
        return runner.c();
    }

    @Override
    public Description b() {
        return removeIgnored(runner.b());
    }

    @Override
    public void run(TestResult notifier) {
        // The cache is given both the result and this adapter, so reported events can be tied back
        // to this Test.
        runner.a(notifierSource.getNotifier(notifier, this));
    }

    @Override
    public void d(org.junit.runner.manipulation.Filter filter) throws NoTestsRemainException {
        filter.a(runner);
    }

    @Override
    public void e(org.junit.runner.manipulation.Sorter sorter) {
        sorter.a(runner);
    }

    public Class<?> getTestClass() {
        return testClass;
    }

    public List<Test> asTestList() {
        return notifierSource.asTestList(b());
    }

    public final boolean isIgnored(Description description) {
        return description.getAnnotation(org.junit.Ignore.class) != null;
    }

    // Copies the description tree without the ignored entries.
    public final Description removeIgnored(Description description) {
        // An ignored node becomes EMPTY, which its parent then skips, so everything beneath an
        // ignored entry disappears with it.
        if (isIgnored(description)) {
            return Description.EMPTY;
        }
        // childlessCopy keeps this node's own data but drops its children, so only children that
        // survive filtering are added back.
        Description copy = description.childlessCopy();
        for (Description child : description.getChildren()) {
            Description filtered = removeIgnored(child);
            // Only non-EMPTY results are attached, so ignored entries leave no placeholder in the
            // copy.
            if (!filtered.isEmpty()) {
                copy.addChild(filtered);
            }
        }
        return copy;
    }

    @Override
    public String toString() {
        return testClass.getName();
    }

}
