package runtime;

/**
 * Base of the function objects: holds how many arguments their invoke takes.
 */
public abstract class FunctionBase {
  public final int arity;

  public FunctionBase(int arity) {
    this.arity = arity;
  }
}
