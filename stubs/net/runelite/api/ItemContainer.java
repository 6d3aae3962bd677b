// Stand-in for the host client's item container: its items, slot by slot.
package net.runelite.api;

public interface ItemContainer
{
    Item[] getItems();
}
