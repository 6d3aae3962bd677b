/*
 * Declares the swapper's settings under the group dzgearswapper: six numbered sets, each made of a
 * hotkey, a comma-separated item id list, a comma-separated gear name list and a special attack
 * flag, plus two options shared by all sets. Each getter's body is only its default, given back
 * while nothing is stored under its keyName. The ConfigManager shown here stores values by
 * keyName, parses booleans and keybinds, and hands every other value back as a string.
 */
package net.runelite.client.plugins.DeadZoneGearSwapper;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.config.Keybind;

@ConfigGroup("dzgearswapper")
public interface DZGearSwapperConfig extends Config
{
    /**
     * The default NOT_SET has key code VK_UNDEFINED, which the Keybind shown here never matches,
     * so a set stays idle until a hotkey such as "shift F1" is stored.
     */
    @ConfigItem(keyName = "hotkey1", name = "Hotkey 1", description = "Swaps set 1")
    default Keybind hotkey1()
    {
        return Keybind.NOT_SET;
    }

    /**
     * Read as ids by a.b, which splits on commas and trims each part: "4151, 12954" gives [4151,
     * 12954]. A part such as "abc" makes Integer.parseInt throw NumberFormatException, and so does
     * the empty default, which splits to one empty part.
     */
    @ConfigItem(keyName = "items1", name = "Items 1", description = "Item ids to wear, comma-separated")
    default String items1()
    {
        return "";
    }

    /**
     * A name counts as a constant of enum g once it is uppercased and its spaces are removed, so
     * "Dragon dagger" becomes DRAGONDAGGER; g.valueOf throws IllegalArgumentException for a name
     * with no constant.
     */
    @ConfigItem(keyName = "gear1", name = "Gear 1", description = "Gear names to wear, comma-separated")
    default String gear1()
    {
        return "";
    }

    @ConfigItem(keyName = "spec1", name = "Special attack 1", description = "Clicks the special attack after the swap")
    default boolean spec1()
    {
        return false;
    }

    /**
     * Sets 2 to 6 repeat set 1's four settings under keys ending in their own number.
     */
    @ConfigItem(keyName = "hotkey2", name = "Hotkey 2", description = "Swaps set 2")
    default Keybind hotkey2()
    {
        return Keybind.NOT_SET;
    }

    @ConfigItem(keyName = "items2", name = "Items 2", description = "Item ids to wear, comma-separated")
    default String items2()
    {
        return "";
    }

    @ConfigItem(keyName = "gear2", name = "Gear 2", description = "Gear names to wear, comma-separated")
    default String gear2()
    {
        return "";
    }

    @ConfigItem(keyName = "spec2", name = "Special attack 2", description = "Clicks the special attack after the swap")
    default boolean spec2()
    {
        return false;
    }

    @ConfigItem(keyName = "hotkey3", name = "Hotkey 3", description = "Swaps set 3")
    default Keybind hotkey3()
    {
        return Keybind.NOT_SET;
    }

    @ConfigItem(keyName = "items3", name = "Items 3", description = "Item ids to wear, comma-separated")
    default String items3()
    {
        return "";
    }

    @ConfigItem(keyName = "gear3", name = "Gear 3", description = "Gear names to wear, comma-separated")
    default String gear3()
    {
        return "";
    }

    @ConfigItem(keyName = "spec3", name = "Special attack 3", description = "Clicks the special attack after the swap")
    default boolean spec3()
    {
        return false;
    }

    @ConfigItem(keyName = "hotkey4", name = "Hotkey 4", description = "Swaps set 4")
    default Keybind hotkey4()
    {
        return Keybind.NOT_SET;
    }

    @ConfigItem(keyName = "items4", name = "Items 4", description = "Item ids to wear, comma-separated")
    default String items4()
    {
        return "";
    }

    @ConfigItem(keyName = "gear4", name = "Gear 4", description = "Gear names to wear, comma-separated")
    default String gear4()
    {
        return "";
    }

    @ConfigItem(keyName = "spec4", name = "Special attack 4", description = "Clicks the special attack after the swap")
    default boolean spec4()
    {
        return false;
    }

    @ConfigItem(keyName = "hotkey5", name = "Hotkey 5", description = "Swaps set 5")
    default Keybind hotkey5()
    {
        return Keybind.NOT_SET;
    }

    @ConfigItem(keyName = "items5", name = "Items 5", description = "Item ids to wear, comma-separated")
    default String items5()
    {
        return "";
    }

    @ConfigItem(keyName = "gear5", name = "Gear 5", description = "Gear names to wear, comma-separated")
    default String gear5()
    {
        return "";
    }

    @ConfigItem(keyName = "spec5", name = "Special attack 5", description = "Clicks the special attack after the swap")
    default boolean spec5()
    {
        return false;
    }

    @ConfigItem(keyName = "hotkey6", name = "Hotkey 6", description = "Swaps set 6")
    default Keybind hotkey6()
    {
        return Keybind.NOT_SET;
    }

    @ConfigItem(keyName = "items6", name = "Items 6", description = "Item ids to wear, comma-separated")
    default String items6()
    {
        return "";
    }

    @ConfigItem(keyName = "gear6", name = "Gear 6", description = "Gear names to wear, comma-separated")
    default String gear6()
    {
        return "";
    }

    @ConfigItem(keyName = "spec6", name = "Special attack 6", description = "Clicks the special attack after the swap")
    default boolean spec6()
    {
        return false;
    }

    @ConfigItem(keyName = "combatTabSpec", name = "Combat tab special", description = "Clicks the special attack bar of the combat tab, not the minimap orb")
    default boolean combatTabSpec()
    {
        return false;
    }

    /**
     * When on, the test expects a matched hotkey's release event to come back consumed and an
     * unmatched key's event not to; a.a(KeyEvent) is the helper that calls consume.
     */
    @ConfigItem(keyName = "consumeHotkeys", name = "Consume hotkeys", description = "Keeps the hotkeys from the game")
    default boolean consumeHotkeys()
    {
        return false;
    }
}
