/*
 * Supplies an Object from an invoke that takes no argument, the same shape as NullaryFunction.
 */
package functions;

public interface Producer {
  Object invoke();
}
