// Stand-in for the host client's colour helper: wraps text in the game chat's colour tag.
package net.runelite.client.util;

import java.awt.Color;

public class ColorUtil
{
    public static String wrapWithColorTag(String text, Color color)
    {
        return String.format("<col=%06x>%s</col>", color.getRGB() & 0xffffff, text);
    }
}
