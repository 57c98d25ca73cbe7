// Stands in for Armadillo.Utils.VpnUtils, which came with the IDE's runtime and is not to be had:
// rewritten from the app's calls alone.
package Armadillo.Utils;

import java.net.NetworkInterface;
import java.util.Collections;

/** Tells whether a VPN is up. */
public class VpnUtils {
    /** True when a network interface of a VPN (tun, ppp, pptp, ipsec) is up. */
    public static boolean isVpnConnected() {
        try {
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = n.getName();
                if (n.isUp() && (name.startsWith("tun") || name.startsWith("ppp")
                        || name.startsWith("pptp") || name.startsWith("ipsec"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // no interface list: no VPN seen
        }
        return false;
    }
}
