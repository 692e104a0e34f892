package app.installation;

import builders.StringBuilders;

/**
 * Immutable value holding one installation record; equals and hashCode cover all seven fields.
 */
public final class PersistedInstallationEntry
{
  public final String authToken, fisError, installationId, refreshToken;
  public final long expiresInSecs, tokenCreationEpochInSecs;
  public final RegistrationStatus registrationStatus;
  
  static
  {
    // Builds a default entry; the built value is not kept.
    InstallationEntryBuilder builder = new InstallationEntryBuilder();
    builder.tokenCreationEpochInSecs = 0L;
    builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
    builder.expiresInSecs = 0L;
    builder.build();
  }
  
  public PersistedInstallationEntry(String installationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError)
  {
    this.installationId = installationId;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresInSecs;
    this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    this.fisError = fisError;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    boolean bool = true;
    if (object == this) return true;
    if (object instanceof PersistedInstallationEntry)
    {
      PersistedInstallationEntry entry = (PersistedInstallationEntry)object;
      String str1 = this.installationId;
      // installationId, authToken, refreshToken and fisError may be null and compare equal when
      // both are null; registrationStatus is dereferenced directly, so a null status throws
      // NullPointerException here and in hashCode.
      if (str1 == null ? entry.installationId == null : str1.equals(entry.installationId))
        if (this.registrationStatus.equals(entry.registrationStatus))
        {
          String str2 = this.authToken;
          if ((str2 == null ? entry.authToken == null : str2.equals(entry.authToken)) && ((str2 = this.refreshToken) == null ? entry.refreshToken == null : str2.equals(entry.refreshToken)) && this.expiresInSecs == entry.expiresInSecs && this.tokenCreationEpochInSecs == entry.tokenCreationEpochInSecs && ((str2 = this.fisError) == null ? entry.fisError == null : str2.equals(entry.fisError))) return bool;
        }
      return false;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    Object object = this.installationId;
    int i = object == null ? 0 : ((String)object).hashCode();
    // Each field is mixed in with XOR, then multiplied by 1000003 (0xF4243 is the same number), so
    // field order changes the hash.
    i = ((i ^ 0xF4243) * 1000003 ^ this.registrationStatus.hashCode()) * 1000003;
    object = this.authToken;
    int j = i ^ (object == null ? 0 : ((String)object).hashCode());
    j *= 1000003;
    object = this.refreshToken;
    i = object == null ? 0 : ((String)object).hashCode();
    long l = this.expiresInSecs;
    // A long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does.
    j = (j ^ i) * 1000003 ^ (int)(l ^ l >>> 32);
    l = this.tokenCreationEpochInSecs;
    i = (j * 1000003 ^ (int)(l ^ l >>> 32)) * 1000003;
    object = this.fisError;
    j = i ^ (object == null ? 0 : ((String)object).hashCode());
    return j;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
    builder.append(this.installationId);
    builder.append(", registrationStatus=");
    builder.append(this.registrationStatus);
    builder.append(", authToken=");
    builder.append(this.authToken);
    builder.append(", refreshToken=");
    builder.append(this.refreshToken);
    builder.append(", expiresInSecs=");
    builder.append(this.expiresInSecs);
    builder.append(", tokenCreationEpochInSecs=");
    builder.append(this.tokenCreationEpochInSecs);
    builder.append(", fisError=");
    return StringBuilders.appendAll(builder, this.fisError, "}");
  }
}
