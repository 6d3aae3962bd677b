// Stand-in for the host client's key manager: it hands each key event of the game canvas to the registered listeners.
package net.runelite.client.input;

import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyManager
{
    private final List<KeyListener> listeners = new CopyOnWriteArrayList<>();

    public void registerKeyListener(KeyListener listener)
    {
        listeners.add(listener);
    }

    public void unregisterKeyListener(KeyListener listener)
    {
        listeners.remove(listener);
    }

    public void processKeyPressed(KeyEvent e)
    {
        for (KeyListener listener : listeners)
        {
            listener.keyPressed(e);
        }
    }

    public void processKeyReleased(KeyEvent e)
    {
        for (KeyListener listener : listeners)
        {
            listener.keyReleased(e);
        }
    }
}
