// Stand-in for the host game client: it keeps the game state and the inventory that the start gives it,
// and prints each chat message and menu action that it receives, in order.
package net.runelite.api;

import java.awt.Canvas;
import java.util.ArrayList;
import java.util.List;

public class Client
{
    public final List<String> received = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();

    private GameState gameState = GameState.LOGIN_SCREEN;

    private Item[] items = new Item[0];

    // The start feeds keys to the game canvas alone, so it always has the focus.
    private final Canvas canvas = new Canvas()
    {
        @Override
        public boolean hasFocus()
        {
            return true;
        }
    };

    public GameState getGameState()
    {
        return gameState;
    }

    public void setGameState(GameState gameState)
    {
        this.gameState = gameState;
    }

    public Canvas getCanvas()
    {
        return canvas;
    }

    public ItemContainer getItemContainer(InventoryID id)
    {
        return () -> items;
    }

    public void setItems(Item[] items)
    {
        this.items = items;
    }

    public void addChatMessage(ChatMessageType type, String name, String message, String sender)
    {
        receive("chat " + type + " " + message);
    }

    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1)
    {
        receive("menu option=" + option + " target=" + target + " identifier=" + identifier + " opcode=" + opcode
                + " param0=" + param0 + " param1=" + param1);
    }

    private synchronized void receive(String line)
    {
        received.add(line);
        times.add(System.currentTimeMillis());
        System.out.println(line);
    }
}
