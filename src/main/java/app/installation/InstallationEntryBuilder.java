package app.installation;

/**
 * Builder of a PersistedInstallationEntry that has no id or tokens yet: its status, expiry and
 * token creation time.
 */
public final class InstallationEntryBuilder
{
  public RegistrationStatus registrationStatus;
  public long expiresInSecs, tokenCreationEpochInSecs;

  public final InstallationEntryBuilder setRegistrationStatus(RegistrationStatus registrationStatus)
  {
    this.registrationStatus = registrationStatus;
    return this;
  }

  public final PersistedInstallationEntry build()
  {
    return new PersistedInstallationEntry(null, registrationStatus, null, null, expiresInSecs, tokenCreationEpochInSecs, null);
  }
}
