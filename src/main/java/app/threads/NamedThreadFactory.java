/*
 * Thread factory that gives every thread it creates the same fixed name and daemon flag; newThread
 * only constructs the thread, and starting it is left to the caller, such as an executor.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon)
    {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        String name = this.name;
        Thread t = new Thread(runnable, name);
        t.setDaemon(this.daemon);
        return t;
    }
}
