// Stand-in for the host client's game thread: the start has no game loop, so a task runs at once on the caller's thread.
package net.runelite.client.callback;

public class ClientThread
{
    public void invokeLater(Runnable task)
    {
        task.run();
    }
}
