package builders;

public final class StringBuilders
{
    public static String appendAll(StringBuilder builder, Object... parts)
    {
        for (Object part : parts)
        {
            builder.append(part);
        }
        return builder.toString();
    }
}
