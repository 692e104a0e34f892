package androidx.appcompat.widget;

import app.installation.PersistedInstallationEntry;
import app.installation.RegistrationStatus;

/**
 * Builder of a PersistedInstallationEntry that has no id or tokens yet: its status, A
 * (expiresInSecs) and B (tokenCreationEpochInSecs).
 */
public final class h3_2
{
  public final int kind;
  public RegistrationStatus registrationStatus;
  public long A, B;

  public h3_2(int kind)
  {
    this.kind = kind;
  }

  public final h3_2 b(RegistrationStatus registrationStatus)
  {
    this.registrationStatus = registrationStatus;
    return this;
  }

  public final PersistedInstallationEntry a()
  {
    return new PersistedInstallationEntry(null, registrationStatus, null, null, A, B, null);
  }
}
