package runtime;

/**
 * The calendar's name for the same null checks as support.NullChecks.
 */
public final class NullChecks extends support.NullChecks {

  public static void checkParameter(Object value, String name) {
    checkParameterNotNull(value, name);
  }
}
