package net.runelite.client.plugins.DeadZoneAPI;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import licence.LicenceServer;

import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;

@PluginDescriptor(
        name = "DeadZone API",
        description = "Shared helpers of the DeadZone plug-ins"
)
public class DeadZoneAPI extends Plugin
{
    // runs the queued clicks
    public ScheduledExecutorService x;

    @Override
    protected void startUp()
    {
        x = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    protected void shutDown()
    {
        x.shutdown();
    }

    public boolean g()
    {
        return x != null && !x.isShutdown();
    }

    // The licence check that aa links: whether the account holds the key, as the licence server answers.
    public boolean a(long key)
    {
        return LicenceServer.holds(key);
    }
}
