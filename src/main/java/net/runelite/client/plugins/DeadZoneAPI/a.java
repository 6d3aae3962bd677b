package net.runelite.client.plugins.DeadZoneAPI;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.MenuEntry;
import net.runelite.client.callback.ClientThread;

// Helper of the plug-ins: lists, the inventory, the game chat, keys and queued wear clicks.
public class a
{
    @Inject
    public ClientThread c;

    @Inject
    private Client client;

    @Inject
    private DeadZoneAPI api;

    @Inject
    private f menuHandler;

    public String[] a(String list)
    {
        return list.split(",");
    }

    public int[] b(String list)
    {
        return Arrays.stream(a(list)).mapToInt(id -> Integer.parseInt(id.trim())).toArray();
    }

    // the inventory's items whose id is in the list, slot by slot
    public List<Item> m(int[] ids)
    {
        List<Item> items = new ArrayList<>();
        for (Item item : client.getItemContainer(InventoryID.INVENTORY).getItems())
        {
            if (Arrays.stream(ids).anyMatch(id -> id == item.getId()))
            {
                items.add(item);
            }
        }
        return items;
    }

    // the inventory slot that holds the item, or -1
    public int a(int itemId)
    {
        Item[] items = client.getItemContainer(InventoryID.INVENTORY).getItems();
        for (int slot = 0; slot < items.length; slot++)
        {
            if (items[slot].getId() == itemId)
            {
                return slot;
            }
        }
        return -1;
    }

    // the pause in milliseconds between two queued clicks
    public long c()
    {
        return 100;
    }

    public void a(ChatMessageType type, String message)
    {
        client.addChatMessage(type, "", message, null);
    }

    public void a(KeyEvent e)
    {
        e.consume();
    }

    // Queues the wear click of the gear's first carried item, or of each one with all, spaced by c(),
    // starting delay ms on with afterDelay, else now; returns the delay that it adds.
    public long a(g gear, boolean all, boolean afterDelay, int delay)
    {
        long added = 0;
        for (int id : gear.b())
        {
            int slot = a(id);
            if (slot == -1)
            {
                continue;
            }
            MenuEntry entry = new MenuEntry("", "", id, 34, slot, 9764864, true);
            api.x.schedule(() -> menuHandler.a(entry), afterDelay ? delay + added : added, TimeUnit.MILLISECONDS);
            added += c();
            if (!all)
            {
                break;
            }
        }
        return added;
    }
}
