/*
 * Holds one match candidate copied from a MatchRemoteControl: its rid, name, model and a private
 * copy of its key-to-code map. Because the map is transient, Java serialization carries only rid,
 * name and rmmodel.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local;

import com.calvirio.sdk.model.KeyCode;
import com.calvirio.sdk.model.MatchRemoteControl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One remote code set found by the intelligent match: its id and the code of each key, by key
 * name. The match narrows these sets key by key.
 */
public class MatchIntelligentBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rid;
    private String name;
    private transient HashMap<String, KeyCode> rcCommand;
    /** The remote's model, shown beside its brand name. */
    private String rmmodel;

    public MatchIntelligentBean(MatchRemoteControl remote) {
        this.rid = remote.getRid();
        this.name = remote.getName();
        this.rmmodel = remote.getRmodel();
        // The HashMap copy keeps later edits of this map out of the source remote's map, and a
        // null source becomes an empty map, so a freshly built bean never returns null here.
        this.rcCommand = remote.getRcCommand() != null ? new HashMap<>(remote.getRcCommand()) : new HashMap<>();
    }

    public String getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, KeyCode> getRcCommand() {
        return rcCommand;
    }

    public String getRmmodel() {
        return rmmodel;
    }
}
