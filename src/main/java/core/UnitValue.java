package core;

/**
 * The one value a function returns when it has nothing to return.
 */
public enum UnitValue {
  INSTANCE
}
