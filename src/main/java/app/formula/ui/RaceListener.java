package app.formula.ui;

/**
 * Implemented by the host activity; RacesFragment takes it from the context it is attached to,
 * and a tap on a race row reaches it.
 */
public interface RaceListener
{
}
