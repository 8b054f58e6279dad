package com.elrodor.niddler.core;

/** How a Niddler server names and describes itself to the desktop client. */
public final class NiddlerServerInfo {
    private final String serverName;
    private final String serverDescription;

    public NiddlerServerInfo(String serverName, String serverDescription) {
        this.serverName = serverName;
        this.serverDescription = serverDescription;
    }
}
