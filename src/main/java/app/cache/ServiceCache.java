package app.cache;

import app.calendar.ui.ServiceFactory;

/**
 * Creates its value through the factory on first use and hands the same value out from then on.
 */
public final class ServiceCache
{
    public final ServiceFactory factory;
    private Object value;

    public ServiceCache(ServiceFactory factory)
    {
        this.factory = factory;
    }

    public final synchronized Object getValue()
    {
        if (this.value == null)
        {
            this.value = this.factory.invoke();
        }
        return this.value;
    }

    public final Object get()
    {
        return getValue();
    }
}
