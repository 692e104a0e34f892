/*
 * Static checks that throw NullPointerException when a value is null, with a message naming the
 * parameter, expression or property involved. The one exception is throwUninitialized, which
 * throws unconditionally to report a lateinit property that was read before it was set.
 */
package support;

/**
 * Null checks for values that the code declares non-null; each failing check throws at once.
 */
public class NullChecks
{
    public static void checkParameterNotNull(Object value, String name)
    {
        if (value == null)
        {
            // For a parameter named text, the message ends in "parameter text".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression)
    {
        if (value == null)
        {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkPropertyNotNull(Object value, String property)
    {
        // Property checks reuse the expression message form, such as "name must not be null".
        checkExpressionNotNull(value, property);
    }

    public static void checkNotNull(Object value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
    }

    public static void throwUninitialized(String property)
    {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
