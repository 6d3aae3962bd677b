// Stand-in for the host client's settings store: a config answers each setting with the value set for its key,
// else with the setting's default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.KeyStroke;

public class ConfigManager
{
    private final Map<String, String> values = new ConcurrentHashMap<>();

    // a hotkey is set by its name, such as "F1" or "shift F2"
    public void setConfiguration(String key, String value)
    {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Config> T getConfig(Class<T> type)
    {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) ->
        {
            String value = values.get(method.getAnnotation(ConfigItem.class).keyName());
            if (value == null)
            {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            if (method.getReturnType() == boolean.class)
            {
                return Boolean.parseBoolean(value);
            }
            if (method.getReturnType() == Keybind.class)
            {
                KeyStroke key = KeyStroke.getKeyStroke(value);
                return new Keybind(key.getKeyCode(), key.getModifiers() & ~0x3f);
            }
            return value;
        });
    }
}
