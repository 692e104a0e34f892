package app.formula.ui;

import androidx.activity.ComponentActivity;

import functions.Producer;
import runtime.FunctionBase;
import support.NullChecks;

public final class ViewModelSource extends FunctionBase implements Producer
{
  /**
   * kind is fixed at construction, so an instance always returns the same kind of object.
   */
  public final int kind;
  public final ComponentActivity activity;
  
  public ViewModelSource(ComponentActivity activity, int kind)
  {
    super(0);
    this.kind = kind;
    this.activity = activity;
  }
  
  // Kind 0 supplies the default factory, any other kind the store.
  @Override
  public final Object invoke()
  {
    int i = this.kind;
    ComponentActivity activity = this.activity;
    Object value;
    switch (i)
    {
      default:
        value = activity.getViewModelStore();
        // A null from the activity fails this check instead of being returned.
        NullChecks.checkPropertyNotNull(value, "viewModelStore");
        break;
      case 0:
        value = activity.getDefaultViewModelProviderFactory();
        NullChecks.checkPropertyNotNull(value, "defaultViewModelProviderFactory");
        break;
    }
    return value;
  }
}
