// Stand-in for a Google Mobile Ads SDK interface (renamed; no registry serves it) (used by
// app.ads.client.TaskHandler).
package adsutil;

public interface StringHandler {
    boolean initConfig(String value);
}
