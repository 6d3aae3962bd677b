package net.runelite.client.plugins.DeadZoneAPI;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.client.callback.ClientThread;

// Menu handler: has the client carry out a menu entry's action.
public class f
{
    @Inject
    private Client client;

    @Inject
    private ClientThread clientThread;

    public void a(MenuEntry e)
    {
        clientThread.invokeLater(() -> client.invokeMenuAction(e.getOption(), e.getTarget(), e.getIdentifier(),
                e.getOpcode(), e.getParam0(), e.getParam1()));
    }
}
