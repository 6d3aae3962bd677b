// Stand-in for the host client's key listener.
package net.runelite.client.input;

public interface KeyListener extends java.awt.event.KeyListener
{
}
