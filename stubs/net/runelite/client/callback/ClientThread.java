// Stand-in for the host client's game thread: a task waits for the next frame, which the start runs with tick().
package net.runelite.client.callback;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ClientThread
{
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void invokeLater(Runnable task)
    {
        tasks.add(task);
    }

    // runs the tasks queued before this frame
    public void tick()
    {
        for (int n = tasks.size(); n > 0; n--)
        {
            tasks.poll().run();
        }
    }
}
