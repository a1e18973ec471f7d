/*
 * Resolves a hostname to addresses. DEFAULT is OkHttp's system resolver.
 */
package net.jalvovia;

import java.net.InetAddress;
import java.util.List;

public interface Dns {
    okhttp3.Dns DEFAULT = okhttp3.Dns.SYSTEM;

    List<InetAddress> lookup(String hostname);
}
