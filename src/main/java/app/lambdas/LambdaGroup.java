package app.lambdas;

import runtime.FunctionBase;

public final class LambdaGroup extends FunctionBase
{
    public final int kind;

    public LambdaGroup(int kind, int arity)
    {
        super(arity);
        this.kind = kind;
    }
}
