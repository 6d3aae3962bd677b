// Stand-in for the maker's licence server, which can't be had here: it refuses every key.
package licence;

public class LicenceServer
{
    public static boolean holds(long key)
    {
        return false;
    }
}
