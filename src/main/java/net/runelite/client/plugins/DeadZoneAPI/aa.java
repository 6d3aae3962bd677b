package net.runelite.client.plugins.DeadZoneAPI;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Bootstrap of the dynamic calls: links a call site to the DeadZoneAPI method that it names.
public class aa
{
    public static CallSite a(MethodHandles.Lookup lookup, String name, MethodType type) throws ReflectiveOperationException
    {
        return new ConstantCallSite(lookup.findVirtual(DeadZoneAPI.class, name, type.dropParameterTypes(0, 1)));
    }
}
