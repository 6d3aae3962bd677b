/*
 * Drives the plug-ins through Host with scripted actions and checks the lines that the Client logs
 * in received, in the order they arrive. Most tests go through run, which calls Host.stop before
 * any assertion, because a queued click only reaches the log when the client thread ticks. The
 * click helper builds the exact line that a wear entry queued by a.a prints.
 */
package net.runelite.client.plugins.DeadZoneGearSwapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.runelite.client.plugins.DeadZoneAPI.a;
import net.runelite.client.plugins.DeadZoneAPI.g;
import net.runelite.client.plugins.Host;

import org.junit.jupiter.api.Test;

class DZGearSwapperPluginTest
{
    private static String click(int id, int slot)
    {
        return "menu option= target= identifier=" + id + " opcode=34 param0=" + slot + " param1=9764864";
    }

    // Starts the host, carries out the actions, then lets the queued clicks run.
    private static Host run(String... lines) throws Exception
    {
        Host host = new Host();
        for (String line : lines)
        {
            host.run(line);
        }
        host.stop();
        return host;
    }

    // The chat message at i, after its type and the plug-in's header.
    private static String message(Host host, int i)
    {
        String line = host.client.received.get(i);
        String prefix = "chat GAMEMESSAGE " + host.plugin.header;
        assertTrue(line.startsWith(prefix) && line.length() > prefix.length(), line);
        return line.substring(prefix.length());
    }

    @Test
    void eachHotkeySetWearsItsOwnItemsInOrder() throws Exception
    {
        int[] ids = {4151, 12954, 6570, 1215, 4587, 9185};
        for (int set = 1; set <= 6; set++)
        {
            // Set 1 lists 12954 then 4151, yet first = min(0, 1) = 0 and second = 1, so the
            // expected clicks follow inventory slot order, with 4151 at slot 0 first; set 6 lists
            // 4151 (slot 0) then 9185 (slot 5).
            int first = Math.min(set - 1, set % 6);
            int second = Math.max(set - 1, set % 6);
            Host host = run("login", "inventory 4151,12954,6570,1215,4587,9185", "set hotkey" + set + " shift F" + set,
                    "set items" + set + " " + ids[set % 6] + ", " + ids[set - 1], "press shift F" + set);
            assertEquals(List.of(click(ids[first], first), click(ids[second], second)), host.client.received, "set " + set);
        }
    }

    @Test
    void itemsNotCarriedAreSkippedAndClicksAreSpaced() throws Exception
    {
        // 6570 is not carried and is skipped; 4151 sits in slot 0 and 12954 in slot 2, after 995
        // in slot 1.
        Host host = run("login", "inventory 4151,995,12954", "set hotkey1 F1", "set items1 6570,12954,4151", "press F1");
        assertEquals(List.of(click(4151, 0), click(12954, 2)), host.client.received);
        long pause = host.injector.getInstance(a.class).c();
        // Half of a.c()'s 100 ms pause, 50 ms, is the least gap allowed between the two logged
        // clicks.
        assertTrue(host.client.times.get(1) - host.client.times.get(0) >= pause / 2);
    }

    @Test
    void licenceRefusesGearNamesAndTheSpecialAttack() throws Exception
    {
        // The LicenceServer stub refuses every key, so naming gear yields one chat line and no
        // click.
        Host gear = run("login", "inventory 4151", "set hotkey1 F1", "set items1 4151", "set gear1 Abyssal whip", "press F1");
        assertEquals(1, gear.client.received.size());
        Host special = run("login", "inventory 4151", "set hotkey1 F1", "set items1 4151", "set spec1 true", "press F1");
        // The wear click still happens here; removing it leaves the one refusal message, which
        // must differ from the gear one.
        assertTrue(special.client.received.remove(click(4151, 0)));
        assertEquals(1, special.client.received.size());
        assertNotEquals(message(gear, 0), message(special, 0));
    }

    @Test
    void nonNumberItemIdIsReportedAndTheNextPressSwaps() throws Exception
    {
        // The first press logs only a report, so a size of 2 leaves room for exactly one later
        // click, at index 1.
        Host host = run("login", "inventory 4151", "set hotkey1 F1", "set items1 4151,abc", "press F1", "tick", "set items1 4151",
                "press F1");
        message(host, 0);
        assertEquals(List.of(click(4151, 0)), host.client.received.subList(1, 2));
        assertEquals(2, host.client.received.size());
    }

    @Test
    void hotkeyReleaseIsConsumedOnlyWithTheOption() throws Exception
    {
        Host host = new Host();
        host.run("set hotkey1 F1");
        host.run("set consumeHotkeys true");
        assertTrue(host.run("press F1").isConsumed());
        assertFalse(host.run("press F2").isConsumed());
        host.run("set consumeHotkeys false");
        assertFalse(host.run("press F1").isConsumed());
        host.stop();
    }

    @Test
    void loggedOutOrSwappingIgnoresPresses() throws Exception
    {
        Host loggedOut = run("login", "logout", "inventory 4151", "set hotkey1 F1", "set items1 4151", "press F1");
        assertEquals(List.of(), loggedOut.client.received);
        // Both presses come before any tick, so the second falls while the first swap's click is
        // still queued, and it must add nothing.
        Host twice = run("login", "inventory 4151", "set hotkey1 F1", "set items1 4151", "press F1", "press F1");
        assertEquals(List.of(click(4151, 0)), twice.client.received);
    }

    @Test
    void helperWearsTheFirstCarriedItemOfAGear() throws Exception
    {
        Host host = new Host();
        host.run("inventory 995,5698,1231");
        a helper = host.injector.getInstance(a.class);
        // 5698 and 1231 are both in DRAGONDAGGER, but a.a walks g's order 1215, 1231, 5680, 5698:
        // 1215 is absent, 1231 in slot 2 is queued, and all=false stops there, returning one
        // pause, c() = 100.
        assertEquals(helper.c(), helper.a(g.valueOf("Dragon dagger".toUpperCase().replace(" ", "")), false, true, 0));
        // No FIRECAPE id is carried, so nothing is queued and 0 comes back.
        assertEquals(0, helper.a(g.FIRECAPE, false, true, 0));
        assertThrows(IllegalArgumentException.class, () -> g.valueOf("NOSUCHGEAR"));
        host.stop();
        assertEquals(List.of(click(1231, 2)), host.client.received);
    }
}
