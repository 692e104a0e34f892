package app.collections;

import java.util.Collections;
import java.util.Map;

public final class Maps
{
    public static final Map<Class<?>, Object> emptyMap = Collections.emptyMap();
}
