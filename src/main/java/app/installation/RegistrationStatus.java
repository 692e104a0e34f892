package app.installation;

/**
 * Where an installation's registration stands.
 */
public enum RegistrationStatus
{
  ATTEMPT_MIGRATION
}
