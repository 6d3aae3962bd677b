// Stand-in for the host client's menu entry: a menu action that the client can carry out.
package net.runelite.api;

public class MenuEntry
{
    private final String option;
    private final String target;
    private final int identifier;
    private final int opcode;
    private final int param0;
    private final int param1;

    /**
     * This stub drops forceLeftClick; RuneLite's menu entry keeps it with the other fields.
     */
    public MenuEntry(String option, String target, int identifier, int opcode, int param0, int param1, boolean forceLeftClick)
    {
        this.option = option;
        this.target = target;
        this.identifier = identifier;
        this.opcode = opcode;
        this.param0 = param0;
        this.param1 = param1;
    }

    public String getOption()
    {
        return option;
    }

    public String getTarget()
    {
        return target;
    }

    public int getIdentifier()
    {
        return identifier;
    }

    public int getOpcode()
    {
        return opcode;
    }

    public int getParam0()
    {
        return param0;
    }

    public int getParam1()
    {
        return param1;
    }
}
