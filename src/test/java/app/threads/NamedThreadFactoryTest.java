/*
 * Checks that NamedThreadFactory uses its name exactly as given for each thread and makes threads
 * daemons only when its second argument is true.
 */
package app.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NamedThreadFactoryTest {

  @Test
  public void threadsCarryTheNameAndTheDaemonFlag() {
    Thread daemon = new NamedThreadFactory("loader", true).newThread(() -> { });
    assertEquals("loader", daemon.getName());
    assertTrue(daemon.isDaemon());
    assertFalse(new NamedThreadFactory("loader", false).newThread(() -> { }).isDaemon());
  }
}
