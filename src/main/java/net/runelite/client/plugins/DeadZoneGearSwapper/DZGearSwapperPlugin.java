package net.runelite.client.plugins.DeadZoneGearSwapper;

import com.google.inject.Provides;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.MenuEntry;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.input.KeyListener;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.DeadZoneAPI.DeadZoneAPI;
import net.runelite.client.plugins.DeadZoneAPI.aa;
import net.runelite.client.plugins.DeadZoneAPI.f;
import net.runelite.client.plugins.DeadZoneAPI.g;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDependency;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.util.ColorUtil;

import org.pf4j.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Extension
@PluginDescriptor(
        name = "DZ Gear Swapper",
        description = "Configure DeadZone Gear Swapper Plugin",
        tags = {"deadzone", "alex", "bot", "helper"},
        enabledByDefault = false
)
@PluginDependency(DeadZoneAPI.class)
public class DZGearSwapperPlugin extends Plugin implements KeyListener
{
    private static final Logger LOG;

    @Inject
    private Client client;

    @Inject
    private DeadZoneAPI deadZoneAPI;

    @Inject
    private net.runelite.client.plugins.DeadZoneAPI.a helper;

    @Inject
    private DZGearSwapperConfig config;

    @Inject
    private f menuHandler;

    @Inject
    private KeyManager keyManager;

    private ScheduledExecutorService executor;

    private volatile boolean running = false;

    public String header = "";

    private static String text;
    private static int[] start;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Unpacks two blocks of length-prefixed strings, each XORed with its own key.
    static
    {
        String[] strings = new String[9];
        int count = 0;
        setText("");
        setStart(new int[1]);
        String data = "I\u00b0X\u00a0\u00c3d{\u00b7\u00c9{\u00eeO\u00d2Q\u0084\u001aU\u00a0\u00b0\u00f5\u00de\\\u009a\u0010;dMC7j0A\u009ej\u0093\u007f\u0000KQ\u009d3\u00efS\u001c\u0089\u0099\u00d2\u00f3\u00e4'\u0000U\u0004Z\u00c3\u0096\u00e0t@\u00d8\u00f4\u001c\u00cf\u0093|\u00ec\u00d7\u008e>\u00deD\u0082\u00e2l:\u00e2\u00a4&\u0098\u001f\u0098\u0017|\u00ff\u0090\u00836\u00eeJC#\u00fe\u0001!)E\u00bc\u00feb\u008c{7\u009cs\u00ea\u0094svW\u00880\nI&\u00bb\u00c2\u00f8e\u00af\u00b1,\u00c6\u00ea\u0013A\u001d=F&p(:\u00e9>k\u00f3\u0010\u00e3V-~\u0084?\u00db,g\u00c5\u00e7\u0097\u00a4J\u00ff4";
        int length = data.length();
        int chunkLength = 23;
        int key = 112;
        boolean secondBlock = false;
        int offset = -1;
        while (true)
        {
            offset++;
            char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++)
            {
                int mask;
                switch (index % 7)
                {
                    case 0:
                        mask = 75;
                        break;
                    case 1:
                        mask = 72;
                        break;
                    case 2:
                        mask = 56;
                        break;
                    case 3:
                        mask = 47;
                        break;
                    case 4:
                        mask = 14;
                        break;
                    case 5:
                        mask = 42;
                        break;
                    default:
                        mask = 58;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < length)
            {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (secondBlock)
            {
                break;
            }
            data = "K\u00ccEP0\u000e\u00d6\u00cbD=\u00ce\u0093\u00ad\u00d0\u00e2\u00e8\u0086\u008b\u00b9\u0094\u0018.\u00c4\u00f0\u00f9?\u00a9\u00f3\u00aa\u00a0<.v7[\u00fdu\u00dd**\u00b3\u00c8\u00a8j\u001fB\\F\u00ad\u00e24\u00a3\u00b7\u00e6\u00ed\u0017^\u0019\u00a0\u00f4S\u00e8v*\u001d\nO\u00f1\u0091`\u00ed\u00ce\r\u00032\u00f6Km\u00cb\u0096\u008c\u00da\u00ae\u0080\u00a4\u00bc@\u00a1^\u0098\u00cc\u0096Qs\u00ff\u00de\u00e9\u00cc\u00085\u001d\u00b3m\u0003\u00c3\u00fbU";
            length = data.length();
            chunkLength = 50;
            key = 27;
            offset = -1;
            secondBlock = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[9];
        LOG = LoggerFactory.getLogger(DZGearSwapperPlugin.class);
    }

    @Provides
    DZGearSwapperConfig getConfig(ConfigManager configManager) {
        return configManager.getConfig(DZGearSwapperConfig.class);
    }

    @Override
    protected void startUp()
    {
        final int[] guard = getStart();
        keyManager.registerKeyListener(this);
        executor = deadZoneAPI.x;
        running = false;
        header = ColorUtil.wrapWithColorTag(decode(24344, 8762), Color.yellow)
                + ColorUtil.wrapWithColorTag(decode(24350, -11873), Color.green)
                + ColorUtil.wrapWithColorTag(decode(24339, -21282), Color.yellow);
        if (guard == null)
        {
            setText("");
        }
    }

    @Override
    protected void shutDown()
    {
        keyManager.unregisterKeyListener(this);
    }

    public void executeGearSwap(String items, String gear, boolean universalGearSwapMovement) {
        running = true;
        int delay = 0;
        try
        {
            if ((dynamicCheck(0, deadZoneAPI, 477443556885395L) || dynamicCheck(2, deadZoneAPI, 729378319291965L))
                    && !gear.isEmpty() && !gear.isBlank())
            {
                String[] gearList = helper.a(gear);
                List<g> gears = new ArrayList<>();
                for (String gearEntry : gearList)
                {
                    String gearName = gearEntry.trim();
                    if (g.valueOf(gearName.toUpperCase().replace(" ", "")).b() != null)
                    {
                        gears.add(g.valueOf(gearName.toUpperCase().replace(" ", "")));
                    }
                }
                if (gears.size() > 0)
                {
                    for (g gearItem : gears)
                    {
                        delay = (int) (delay + helper.a(gearItem, false, true, delay));
                    }
                }
            }
            else if (!dynamicCheck(3, deadZoneAPI, 477443556885395L) && !dynamicCheck(4, deadZoneAPI, 729378319291965L)
                    && !gear.isEmpty() && !gear.isBlank())
            {
                helper.a(ChatMessageType.GAMEMESSAGE, header + decode(24345, 31230));
                running = false;
                return;
            }
        }
        catch (Exception e)
        {
            LOG.info(decode(24351, 11126));
            helper.a(ChatMessageType.GAMEMESSAGE, header + decode(24347, -8150));
            running = false;
            e.printStackTrace();
            return;
        }

        try
        {
            if (!items.isEmpty() && !items.isBlank())
            {
                int[] itemList = helper.b(items);
                Iterator<Item> iterator = helper.m(itemList).iterator();
                while (iterator.hasNext())
                {
                    Item item = iterator.next();
                    int slot = helper.a(item.getId());
                    if (slot == -1)
                    {
                        continue;
                    }
                    // 9764864 is the packed inventory widget id
                    executor.schedule(() -> {
                        menuHandler.a(new MenuEntry("", "", item.getId(), 34, slot, 9764864, true));
                    }, delay, TimeUnit.MILLISECONDS);
                    delay = (int) (delay + helper.c());
                }

                if ((dynamicCheck(5, deadZoneAPI, 477443556885395L) || dynamicCheck(6, deadZoneAPI, 729378319291965L))
                        && universalGearSwapMovement)
                {
                    if (config.combatTabSpec())
                    {
                        executor.schedule(() -> {
                            menuHandler.a(new MenuEntry("", "", 1, 57, -1, 38862884, true));
                        }, delay, TimeUnit.MILLISECONDS);
                    }
                    else
                    {
                        executor.schedule(() -> {
                            menuHandler.a(new MenuEntry("", "", 1, 57, -1, 10485790, true));
                        }, delay, TimeUnit.MILLISECONDS);
                    }
                    delay = (int) (delay + helper.c());
                }
                else if (!(dynamicCheck(7, deadZoneAPI, 477443556885395L) || dynamicCheck(8, deadZoneAPI, 729378319291965L))
                        && universalGearSwapMovement)
                {
                    helper.a(ChatMessageType.GAMEMESSAGE, header + decode(24348, -25417));
                    running = false;
                    return;
                }
            }
        }
        catch (Exception e)
        {
            LOG.info(decode(24346, 13654));
            helper.a(ChatMessageType.GAMEMESSAGE, header + decode(24349, -8378));
            running = false;
            e.printStackTrace();
        }

        executor.schedule(() -> { running = false; }, delay, TimeUnit.MILLISECONDS);
        if (getText() == null)
        {
            setStart(new int[3]);
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        if (client.getGameState() != GameState.LOGGED_IN)
        {
            return;
        }
        if (!client.getCanvas().hasFocus())
        {
            return;
        }
        if (!deadZoneAPI.g() || running)
        {
            return;
        }
        if (executor == null)
        {
            return;
        }

        if (config.hotkey1().matches(keyEvent))
        {
            running = true;
            helper.c.invokeLater(() -> executeGearSwap(config.items1(), config.gear1(), config.spec1()));
            return;
        }
        if (config.hotkey2().matches(keyEvent))
        {
            running = true;
            helper.c.invokeLater(() -> executeGearSwap(config.items2(), config.gear2(), config.spec2()));
            return;
        }
        if (config.hotkey3().matches(keyEvent))
        {
            running = true;
            helper.c.invokeLater(() -> executeGearSwap(config.items3(), config.gear3(), config.spec3()));
            return;
        }
        if (config.hotkey4().matches(keyEvent))
        {
            running = true;
            helper.c.invokeLater(() -> executeGearSwap(config.items4(), config.gear4(), config.spec4()));
            return;
        }
        if (config.hotkey5().matches(keyEvent))
        {
            running = true;
            helper.c.invokeLater(() -> executeGearSwap(config.items5(), config.gear5(), config.spec5()));
            return;
        }
        if (config.hotkey6().matches(keyEvent))
        {
            running = true;
            helper.c.invokeLater(() -> executeGearSwap(config.items6(), config.gear6(), config.spec6()));
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (!config.consumeHotkeys())
        {
            return;
        }
        if (config.hotkey1().matches(e) || config.hotkey2().matches(e) || config.hotkey3().matches(e)
                || config.hotkey4().matches(e) || config.hotkey5().matches(e) || config.hotkey6().matches(e))
        {
            helper.a(e);
        }
    }

    public static void setText(String value) { DZGearSwapperPlugin.text = value; } public static String getText() { return text; } public static void setStart(int[] x) { DZGearSwapperPlugin.start = x; } public static int[] getStart() { return DZGearSwapperPlugin.start; }

    // Decodes an entry of the string table once and caches it.
    private static String decode(int id, int seed) { int index = (id ^ 0x5f1b) & 0xffff; if (decodedStrings[index] == null) { char[] chars = encodedStrings[index].toCharArray(); int n; switch (chars[0] & 0xff) { case 0: n = 13; break; case 1: n = 161; break; case 2: n = 192; break; case 3: n = 238; break; case 4: n = 146; break; case 5: n = 205; break; case 6: n = 89; break; case 7: n = 42; break; case 8: n = 141; break; case 9: n = 250; break; case 10: n = 52; break; case 11: n = 255; break; case 12: n = 116; break; case 13: n = 130; break; case 14: n = 225; break; case 15: n = 73; break; case 16: n = 96; break; case 17: n = 201; break; case 18: n = 51; break; case 19: n = 33; break; case 20: n = 54; break; case 21: n = 136; break; case 22: n = 78; break; case 23: n = 93; break; case 24: n = 215; break; case 25: n = 198; break; case 26: n = 8; break; case 27: n = 244; break; case 28: n = 92; break; case 29: n = 207; break; case 30: n = 219; break; case 31: n = 193; break; case 32: n = 236; break; case 33: n = 182; break; case 34: n = 26; break; case 35: n = 48; break; case 36: n = 85; break; case 37: n = 58; break; case 38: n = 133; break; case 39: n = 50; break; case 40: n = 222; break; case 41: n = 245; break; case 42: n = 140; break; case 43: n = 15; break; case 44: n = 88; break; case 45: n = 35; break; case 46: n = 188; break; case 47: n = 237; break; case 48: n = 165; break; case 49: n = 145; break; case 50: n = 227; break; case 51: n = 185; break; case 52: n = 22; break; case 53: n = 209; break; case 54: n = 178; break; case 55: n = 0; break; case 56: n = 156; break; case 57: n = 46; break; case 58: n = 34; break; case 59: n = 18; break; case 60: n = 139; break; case 61: n = 181; break; case 62: n = 106; break; case 63: n = 31; break; case 64: n = 41; break; case 65: n = 111; break; case 66: n = 180; break; case 67: n = 164; break; case 68: n = 254; break; case 69: n = 6; break; case 70: n = 171; break; case 71: n = 44; break; case 72: n = 212; break; case 73: n = 218; break; case 74: n = 109; break; case 75: n = 253; break; case 76: n = 162; break; case 77: n = 115; break; case 78: n = 122; break; case 79: n = 196; break; case 80: n = 153; break; case 81: n = 63; break; case 82: n = 75; break; case 83: n = 135; break; case 84: n = 64; break; case 85: n = 17; break; case 86: n = 221; break; case 87: n = 190; break; case 88: n = 246; break; case 89: n = 2; break; case 90: n = 233; break; case 91: n = 175; break; case 92: n = 66; break; case 93: n = 160; break; case 94: n = 80; break; case 95: n = 143; break; case 96: n = 243; break; case 97: n = 83; break; case 98: n = 186; break; case 99: n = 252; break; case 100: n = 213; break; case 101: n = 56; break; case 102: n = 239; break; case 103: n = 203; break; case 104: n = 251; break; case 105: n = 248; break; case 106: n = 77; break; case 107: n = 3; break; case 108: n = 49; break; case 109: n = 20; break; case 110: n = 191; break; case 111: n = 232; break; case 112: n = 67; break; case 113: n = 242; break; case 114: n = 249; break; case 115: n = 60; break; case 116: n = 99; break; case 117: n = 177; break; case 118: n = 71; break; case 119: n = 119; break; case 120: n = 21; break; case 121: n = 28; break; case 122: n = 173; break; case 123: n = 158; break; case 124: n = 121; break; case 125: n = 9; break; case 126: n = 74; break; case 127: n = 211; break; case 128: n = 208; break; case 129: n = 110; break; case 130: n = 62; break; case 131: n = 14; break; case 132: n = 235; break; case 133: n = 124; break; case 134: n = 86; break; case 135: n = 113; break; case 136: n = 102; break; case 137: n = 25; break; case 138: n = 27; break; case 139: n = 90; break; case 140: n = 82; break; case 141: n = 37; break; case 142: n = 147; break; case 143: n = 1; break; case 144: n = 170; break; case 145: n = 144; break; case 146: n = 39; break; case 147: n = 43; break; case 148: n = 151; break; case 149: n = 68; break; case 150: n = 231; break; case 151: n = 112; break; case 152: n = 100; break; case 153: n = 101; break; case 154: n = 118; break; case 155: n = 12; break; case 156: n = 95; break; case 157: n = 11; break; case 158: n = 7; break; case 159: n = 81; break; case 160: n = 94; break; case 161: n = 155; break; case 162: n = 230; break; case 163: n = 195; break; case 164: n = 108; break; case 165: n = 87; break; case 166: n = 114; break; case 167: n = 152; break; case 168: n = 134; break; case 169: n = 132; break; case 170: n = 148; break; case 171: n = 228; break; case 172: n = 241; break; case 173: n = 184; break; case 174: n = 59; break; case 175: n = 166; break; case 176: n = 194; break; case 177: n = 24; break; case 178: n = 202; break; case 179: n = 127; break; case 180: n = 204; break; case 181: n = 69; break; case 182: n = 200; break; case 183: n = 234; break; case 184: n = 183; break; case 185: n = 117; break; case 186: n = 187; break; case 187: n = 150; break; case 188: n = 172; break; case 189: n = 76; break; case 190: n = 129; break; case 191: n = 163; break; case 192: n = 229; break; case 193: n = 159; break; case 194: n = 40; break; case 195: n = 206; break; case 196: n = 38; break; case 197: n = 72; break; case 198: n = 126; break; case 199: n = 55; break; case 200: n = 169; break; case 201: n = 32; break; case 202: n = 176; break; case 203: n = 10; break; case 204: n = 220; break; case 205: n = 174; break; case 206: n = 91; break; case 207: n = 214; break; case 208: n = 57; break; case 209: n = 125; break; case 210: n = 216; break; case 211: n = 19; break; case 212: n = 107; break; case 213: n = 84; break; case 214: n = 36; break; case 215: n = 123; break; case 216: n = 167; break; case 217: n = 154; break; case 218: n = 120; break; case 219: n = 79; break; case 220: n = 98; break; case 221: n = 179; break; case 222: n = 142; break; case 223: n = 47; break; case 224: n = 97; break; case 225: n = 103; break; case 226: n = 197; break; case 227: n = 168; break; case 228: n = 137; break; case 229: n = 65; break; case 230: n = 189; break; case 231: n = 247; break; case 232: n = 157; break; case 233: n = 217; break; case 234: n = 226; break; case 235: n = 223; break; case 236: n = 45; break; case 237: n = 138; break; case 238: n = 131; break; case 239: n = 53; break; case 240: n = 210; break; case 241: n = 30; break; case 242: n = 240; break; case 243: n = 16; break; case 244: n = 70; break; case 245: n = 128; break; case 246: n = 105; break; case 247: n = 149; break; case 248: n = 29; break; case 249: n = 4; break; case 250: n = 224; break; case 251: n = 23; break; case 252: n = 5; break; case 253: n = 199; break; case 254: n = 104; break; default: n = 61; break; } int k = n; int kl = (seed & 0xff) - k; if (kl < 0) kl += 256; int kg = ((seed & 0xffff) >>> 8) - k; if (kg < 0) kg += 256; for (int pos = 0; pos < chars.length; pos++) if (pos % 2 == 0) { chars[pos] = (char) (chars[pos] ^ kl); kl = (((kl >>> 3) | (kl << 5)) ^ chars[pos]) & 0xff; } else { chars[pos] = (char) (chars[pos] ^ kg); kg = (((kg >>> 3) | (kg << 5)) ^ chars[pos]) & 0xff; } decodedStrings[index] = new String(chars).intern(); } return decodedStrings[index]; }

    // Calls a DeadZoneAPI check that is linked at runtime through the bootstrap method in aa; each cell caches its own call site.
    private static boolean dynamicCheck(int cell, DeadZoneAPI api, long key)
    {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "a", checkType()), null);
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try
        {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(api, key);
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle()
    {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
        {
            try
            {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error)
            {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error)
            {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class }); }
    private static MethodType checkType() { return MethodType.methodType(boolean.class, new Class<?>[] { DeadZoneAPI.class, long.class }); }

    private static final class Linkage
    {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error)
        {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get()
        {
            if (error != null)
            {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite))
                {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2]))
                {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error e)
            {
                throw e;
            }
            catch (Throwable t)
            {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error e)
            {
                throw e;
            }
            catch (Throwable t)
            {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) { if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause(); LinkageError error = new IncompatibleClassChangeError(e.getMessage()); if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage()); if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage()); if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage()); error.initCause(e.getCause() == null ? e : e.getCause()); return error; }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
