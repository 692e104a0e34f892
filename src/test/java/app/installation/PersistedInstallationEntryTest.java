/*
 * Checks that PersistedInstallationEntry equality, hashCode and toString all follow the field
 * values, using one helper that varies only the auth token and expiry.
 */
package app.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PersistedInstallationEntryTest {

  private static PersistedInstallationEntry entry(String authToken, long expiresInSecs) {
    // All other fields are fixed, so two calls with the same token and expiry must compare equal.
    return new PersistedInstallationEntry("id-1", RegistrationStatus.ATTEMPT_MIGRATION, authToken, null, expiresInSecs, 1700000000L, null);
  }

  @Test
  public void entriesCompareHashAndPrintByAllFields() {
    assertEquals(entry("token", 3600), entry("token", 3600));
    // A null auth token must still hash the same on both sides.
    assertEquals(entry(null, 3600).hashCode(), entry(null, 3600).hashCode());
    assertNotEquals(entry("token", 3600), entry("other", 3600));
    assertNotEquals(entry("token", 3600), entry("token", 60));
    // Changing only the expiry from 3600 to 60 must also change the hash.
    assertNotEquals(entry("token", 3600).hashCode(), entry("token", 60).hashCode());
    assertEquals("PersistedInstallationEntry{firebaseInstallationId=id-1, registrationStatus=ATTEMPT_MIGRATION, "
        + "authToken=token, refreshToken=null, expiresInSecs=3600, tokenCreationEpochInSecs=1700000000, fisError=null}",
        entry("token", 3600).toString());
  }
}
