// Stand-in for the host client's game states.
package net.runelite.api;

public enum GameState
{
    LOGIN_SCREEN,
    LOGGED_IN
}
