package com.norvitec.common.plugin;

import java.io.File;

/**
 * Where the app keeps its downloaded plug-ins; the Application holds one (App.pluginConfig).
 */
public class PluginConfig {

    private final File pluginDir;

    public PluginConfig(File pluginDir) {
        this.pluginDir = pluginDir;
    }

    public File getPluginDir() {
        return pluginDir;
    }
}
