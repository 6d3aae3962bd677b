// Stand-in for the host client's item container ids.
package net.runelite.api;

public enum InventoryID
{
    INVENTORY
}
