package net.jalvovia;

import resolve.DefaultDns;

import java.net.InetAddress;
import java.util.List;

public interface Dns {
    DefaultDns DEFAULT = new DefaultDns();

    /**
     * Returns the addresses a hostname resolves to.
     */
    List<InetAddress> lookup(String hostname);
}
