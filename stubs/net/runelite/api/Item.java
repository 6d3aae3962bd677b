// Stand-in for the host client's item in a container slot.
package net.runelite.api;

public class Item
{
    private final int id;

    public Item(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }
}
