/*
 * Finds by reflection the type of one parameter of a named method, searching forClass first and
 * then each superclass below Object. matches accepts a method by name, exact parameter count and
 * non-synthetic flag, and paramType reads the parameter at the configured index.
 */
package app.util.reflect;

import java.lang.reflect.Method;

/**
 * Used to match methods.
 */
public class MethodMatcher
{
    public final String methodName;
    public final int paramCount;
    public final int paramIndex;

    public MethodMatcher(String methodName, int matchingParameterCount, int matchingParameterIndex)
    {
        this.methodName = methodName;
        this.paramCount = matchingParameterCount;
        this.paramIndex = matchingParameterIndex;
    }

    public boolean matches(Method m)
    {
        return m.getName().equals(methodName)
                && m.getParameterTypes().length == paramCount
                && !m.isSynthetic();
    }

    public Class<?> paramType(Method m)
    {
        return m.getParameterTypes()[paramIndex];
    }

    private static final String ERR = "Cannot determine correct type for %() method.";

    public Class<?> findParamType(Class<?> forClass)
    {
        Class<?> currentClass = forClass;
        while (currentClass != Object.class)
        {
            // The first match in getDeclaredMethods order wins, and subclasses are searched before
            // their superclasses.
            for (Method method: currentClass.getDeclaredMethods()) {
                if (matches(method)) {
                    return paramType(method);
                }
            }
            currentClass = currentClass.getSuperclass();
        }
        // Throws Error rather than an exception, e.g. methodName foo gives "Cannot determine
        // correct type for foo() method."
        throw new Error(ERR.replace("%", methodName));
    }
}
