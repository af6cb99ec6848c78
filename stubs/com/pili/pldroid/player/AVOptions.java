// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which no registry serves: only the members this app calls.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Player options by name. */
public class AVOptions {

    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String name, int value) {
        options.put(name, value);
    }

    public void setString(String name, String value) {
        options.put(name, value);
    }
}
