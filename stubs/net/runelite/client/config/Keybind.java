// Stand-in for the host client's hotkey setting: a key code with its modifiers.
package net.runelite.client.config;

import java.awt.event.KeyEvent;

public class Keybind
{
    public static final Keybind NOT_SET = new Keybind(KeyEvent.VK_UNDEFINED, 0);

    private final int keyCode;
    private final int modifiers;

    // modifiers as KeyEvent.getModifiersEx() gives them
    public Keybind(int keyCode, int modifiers)
    {
        this.keyCode = keyCode;
        this.modifiers = modifiers;
    }

    public boolean matches(KeyEvent e)
    {
        return keyCode != KeyEvent.VK_UNDEFINED && keyCode == e.getKeyCode() && modifiers == e.getModifiersEx();
    }
}
