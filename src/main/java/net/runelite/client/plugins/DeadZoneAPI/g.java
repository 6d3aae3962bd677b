package net.runelite.client.plugins.DeadZoneAPI;

// The gear that a user may name, uppercased without spaces, with the item ids that count as it.
public enum g
{
    ABYSSALWHIP(4151),
    DRAGONDAGGER(1215, 1231, 5680, 5698),
    DRAGONDEFENDER(12954),
    DRAGONSCIMITAR(4587),
    FIRECAPE(6570),
    GRANITEMAUL(4153),
    RUNECROSSBOW(9185);

    private final int[] ids;

    g(int... ids)
    {
        this.ids = ids;
    }

    public int[] b()
    {
        return ids;
    }
}
