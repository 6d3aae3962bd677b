// Stand-in for the host client's part: loads and starts the plug-ins as its plug-in manager does, then reads
// one host action a line from standard input (set KEY VALUE, inventory ID,ID,..., login, logout, press KEY,
// tick: a frame of the game thread).
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.KeyStroke;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.DeadZoneAPI.DeadZoneAPI;
import net.runelite.client.plugins.DeadZoneGearSwapper.DZGearSwapperPlugin;

public class Host
{
    public final Client client = new Client();
    public final ConfigManager configManager = new ConfigManager();
    public final KeyManager keyManager = new KeyManager();
    public final ClientThread clientThread = new ClientThread();
    public final DeadZoneAPI api = new DeadZoneAPI();
    public final DZGearSwapperPlugin plugin = new DZGearSwapperPlugin();
    public final Injector injector;

    public Host() throws Exception
    {
        Injector parent = Guice.createInjector(binder ->
        {
            binder.bind(Client.class).toInstance(client);
            binder.bind(ClientThread.class).toInstance(clientThread);
            binder.bind(KeyManager.class).toInstance(keyManager);
            binder.bind(ConfigManager.class).toInstance(configManager);
        });
        ((Plugin) api).startUp();
        injector = parent.createChildInjector(plugin, binder -> binder.bind(DeadZoneAPI.class).toInstance(api));
        // Only the swapper is injected, and no plug-in is registered on an event bus; RuneLite's
        // plugin manager injects every plug-in it loads and registers each one on the event bus
        // after startUp.
        injector.injectMembers(plugin);
        ((Plugin) plugin).startUp();
    }

    // Carries out one host action; a key press gives back the key's release event.
    public KeyEvent run(String line)
    {
        String[] words = line.trim().split(" ", 2);
        switch (words[0])
        {
            case "set":
                String[] setting = words[1].split(" ", 2);
                configManager.setConfiguration(setting[0], setting.length > 1 ? setting[1] : "");
                return null;
            case "inventory":
                client.setItems(Arrays.stream(words[1].split(",")).map(id -> new Item(Integer.parseInt(id.trim())))
                        .toArray(Item[]::new));
                return null;
            case "login":
                client.setGameState(GameState.LOGGED_IN);
                return null;
            case "logout":
                client.setGameState(GameState.LOGIN_SCREEN);
                return null;
            case "tick":
                clientThread.tick();
                return null;
            case "press":
                KeyStroke key = KeyStroke.getKeyStroke(words[1]);
                keyManager.processKeyPressed(new KeyEvent(client.getCanvas(), KeyEvent.KEY_PRESSED,
                        System.currentTimeMillis(), key.getModifiers(), key.getKeyCode(), KeyEvent.CHAR_UNDEFINED));
                KeyEvent released = new KeyEvent(client.getCanvas(), KeyEvent.KEY_RELEASED,
                        System.currentTimeMillis(), key.getModifiers(), key.getKeyCode(), KeyEvent.CHAR_UNDEFINED);
                keyManager.processKeyReleased(released);
                return released;
            default:
                System.out.println("unknown action: " + line);
                return null;
        }
    }

    // Runs the frames until the queued clicks are done, and shuts both plug-ins down.
    public void stop() throws Exception
    {
        clientThread.tick();
        ((Plugin) plugin).shutDown();
        ((Plugin) api).shutDown();
        // The host client's game thread runs frames by itself, but in this stub queued tasks run
        // only on tick(), so stop keeps ticking until the executor ends.
        while (!api.x.awaitTermination(10, TimeUnit.MILLISECONDS))
        {
            clientThread.tick();
        }
        clientThread.tick();
    }

    public static void main(String[] args) throws Exception
    {
        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            host.run(line);
        }
        host.stop();
    }
}
