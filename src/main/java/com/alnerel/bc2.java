/*
 * Shows bc's page with its own layout, set before bc's onCreate reads it.
 */
package com.alnerel;

/** The maintenance page that ts opens when the notice's version marker is not the current one. */
public class bc2 extends bc {

    public bc2() {
        布局 = R.layout.bc2;
    }
}
